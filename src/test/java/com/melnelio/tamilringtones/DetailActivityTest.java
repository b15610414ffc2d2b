/*
 * Drives DetailActivity under Robolectric: playback of the chosen tone with its timers and
 * looping, the play/pause button and lifecycle, moving between tones, setting the tone as a system
 * sound, the adaptive banner, sharing, and the write-settings request. Each test opens the
 * activity through open, which keeps the controller for lifecycle calls, and every media source is
 * faked as a five-second clip so elapsed times can be checked against the main looper's clock.
 */
package com.melnelio.tamilringtones;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {
    /**
     * Controller of the most recently opened activity, used to pause and resume it.
     */
    private ActivityController<DetailActivity> controller;

    @Before
    public void tonesLastFiveSeconds() {
        // Every media source reports a 5000 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
    }

    private DetailActivity open(int pos) {
        // The title is Tone pos+1, so open(1) shows Tone 2.
        Intent intent = new Intent().putExtra("pos", pos).putExtra("title", "Tone " + (pos + 1));
        controller = Robolectric.buildActivity(DetailActivity.class, intent).setup();
        return controller.get();
    }

    private static int iconOf(DetailActivity activity) {
        // Resource id that the play button's current drawable was loaded from.
        return shadowOf(activity.playButton.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void playsTheToneWithItsTimesAndLoops() {
        DetailActivity activity = open(1);
        assertTrue(activity.mediaPlayer.isPlaying());
        assertEquals("Tone 2", activity.titleText.getText().toString());
        assertEquals("Tone 2", activity.countText.getText().toString());
        // A 5000 ms clip reads 0:05, and the seek bar counts whole seconds, up to 5.
        assertEquals("0:05", activity.durationText.getText().toString());
        assertEquals("0:00", activity.elapsedText.getText().toString());
        assertEquals(5, activity.seekBar.getMax());

        // One second of main-looper time moves both the bar and the elapsed text to 1.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1, activity.seekBar.getProgress());
        assertEquals("0:01", activity.elapsedText.getText().toString());

        // A user change to 3 seeks the player to 3 × 1000 = 3000 ms.
        shadowOf(activity.seekBar).getOnSeekBarChangeListener().onProgressChanged(activity.seekBar, 3, true);
        ShadowLooper.idleMainLooper();
        assertEquals(3000, activity.mediaPlayer.getCurrentPosition());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(3, activity.seekBar.getProgress());
        assertEquals("0:03", activity.elapsedText.getText().toString());

        // 2.5 s after the seek to 3000 ms, playback has passed the 5000 ms end, yet it still plays
        // under 1000 ms into the clip, so it loops.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertTrue(activity.mediaPlayer.isPlaying());
        assertTrue(activity.mediaPlayer.getCurrentPosition() < 1000);
    }

    @Test
    public void playPauseBackAndLeavingStopThePlayer() {
        DetailActivity activity = open(0);
        // The first icon is pause, while a later resume shows pausebtn, a different drawable.
        assertEquals(R.drawable.pause, iconOf(activity));
        activity.playButton.performClick();
        assertFalse(activity.mediaPlayer.isPlaying());
        assertEquals(R.drawable.playbtn, iconOf(activity));
        activity.playButton.performClick();
        assertTrue(activity.mediaPlayer.isPlaying());
        assertEquals(R.drawable.pausebtn, iconOf(activity));

        // Music is marked active before the pause; in that state the pause is expected to stop
        // playback and show the play icon.
        shadowOf(activity.audioManager).setIsMusicActive(true);
        controller.pause();
        assertFalse(activity.mediaPlayer.isPlaying());
        assertEquals(R.drawable.playbtn, iconOf(activity));

        controller.resume();
        activity.playButton.performClick();
        // Back finishes the activity and leaves the player stopped.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(activity.mediaPlayer).getState());
    }

    @Test
    public void swipeAndButtonsMoveOneToneWithinBoundsAndEveryThirdPressShowsAnAd() {
        DetailActivity activity = open(0);
        long now = SystemClock.uptimeMillis();
        // A drag from x 300 to x 20 within 100 ms is a leftward swipe that moves the pager one
        // page on.
        activity.viewPager.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, 50, 0));
        activity.viewPager.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 20, 50, 0));
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertEquals(1, activity.position);
        assertEquals("Tone 2", activity.countText.getText().toString());

        activity.findViewById(R.id.next).performClick();
        assertEquals(2, activity.position);
        assertEquals("Tone 3", activity.titleText.getText().toString());
        assertTrue(activity.mediaPlayer.isPlaying());
        activity.findViewById(R.id.prev).performClick();
        assertEquals(1, activity.position);
        // This third press since opening leaves the position at 1, and prevAd is null afterwards;
        // the following press moves to 0.
        activity.findViewById(R.id.prev).performClick();
        assertEquals(1, activity.position);
        assertNull(activity.prevAd);
        activity.findViewById(R.id.prev).performClick();
        assertEquals(0, activity.position);
        // At 0 a further press stays at 0.
        activity.findViewById(R.id.prev).performClick();
        assertEquals(0, activity.position);
        // Paging directly also updates the position and the count text.
        activity.viewPager.setCurrentItem(3);
        assertEquals(3, activity.position);
        assertEquals("Tone 4", activity.countText.getText().toString());

        DetailActivity last = open(4);
        // At the last index, 4, next stays put.
        last.findViewById(R.id.next).performClick();
        assertEquals(4, last.position);
    }

    @Test
    public void setsTheToneAsRingtoneAlarmAndNotificationSound() throws Exception {
        DetailActivity activity = open(2);
        ContentResolver resolver = activity.getContentResolver();
        byte[] tone;
        // Expected bytes: raw tone3, the tone at position 2.
        try (InputStream in = activity.getResources().openRawResource(R.raw.tone3)) {
            tone = in.readAllBytes();
        }
        int[] buttons = {R.id.ringtone, R.id.alarm, R.id.notification};
        int[] types = {RingtoneManager.TYPE_RINGTONE, RingtoneManager.TYPE_ALARM, RingtoneManager.TYPE_NOTIFICATION};
        String[] toasts = {"Ringtone set successfully", "Alarm tone set successfully", "Notification tone set successfully"};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            Uri row = RingtoneManager.getActualDefaultRingtoneUri(activity, types[i]);
            // Each press inserts a new external audio row, so the three defaults get ids 1, 2 and
            // 3 in turn, each holding the tone's bytes.
            assertEquals(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI + "/" + (i + 1), row.toString());
            try (InputStream in = resolver.openInputStream(row)) {
                assertArrayEquals(tone, in.readAllBytes());
            }
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
        // The first inserted row is titled with the tone's title.
        assertEquals("Tone 3", shadowOf(resolver).getInsertStatements().get(0).getContentValues()
                .getAsString(MediaStore.MediaColumns.TITLE));
        // The tone is also copied into the external cache as myring.mp3.
        assertArrayEquals(tone, Files.readAllBytes(new File(activity.getExternalCacheDir(), "myring.mp3").toPath()));
        activity.findViewById(R.id.next).performClick();
        activity.findViewById(R.id.notification).performClick();
        assertArrayEquals(tone, Files.readAllBytes(new File(activity.getExternalCacheDir(), "myringtone.mp3").toPath()));
    }

    @Test
    public void bannerTakesTheAdaptiveSizeOfTheScreenWidth() {
        DetailActivity activity = open(0);
        assertSame(activity.bannerAdView, activity.adContainer.getChildAt(0));
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int widthDp = (int) (metrics.widthPixels / metrics.density);
        // Width in dp is truncated, then converted back and truncated again: 481 px at density 1.5
        // gives 320 dp and 480 px, so the banner may be a pixel narrower than the screen.
        assertEquals((int) (widthDp * metrics.density), activity.bannerAdView.getChildAt(0).getLayoutParams().width);
    }

    @Test
    public void sharesThePlainTextLink() {
        DetailActivity activity = open(0);
        activity.findViewById(R.id.contact).performClick();
        // The contact button starts a chooser wrapping a plain-text share whose text names the
        // app's package id.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.melnelio.tamilringtones"));
    }

    @Test
    public void grantedRequestOneOpensWriteSettings() {
        DetailActivity activity = open(0);
        int[] granted = {PackageManager.PERMISSION_GRANTED};
        // While write settings are allowed, even a granted request 1 starts nothing.
        activity.onRequestPermissionsResult(1, new String[]{"p"}, granted);
        assertNull(shadowOf(activity).getNextStartedActivity());
        MainActivityTest.forbidWriteSettings(activity);
        // Other request codes start nothing, even once write settings are forbidden.
        activity.onRequestPermissionsResult(2, new String[]{"p"}, granted);
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.onRequestPermissionsResult(1, new String[]{"p"}, granted);
        // Only request 1, granted while write settings are forbidden, opens the settings screen
        // for a result, aimed at this package.
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, intent.getAction());
        assertEquals("package:com.melnelio.tamilringtones", intent.getDataString());
    }
}
