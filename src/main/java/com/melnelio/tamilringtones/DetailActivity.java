/*
 * Plays a list of bundled raw audio resources one at a time, pages through their titles in a
 * ViewPager, and lets the user install the current track as the default ringtone, alarm or
 * notification sound, or share a short text about the app. The field position is the shared index
 * into RingtoneData.audioResIds and RingtoneData.titles. The pager, the prev and next buttons and
 * the completion listener move or read it, and playCurrent resets the single MediaPlayer and plays
 * whatever it points at. Setting a tone copies the resource to a file in the external cache,
 * registers that file in MediaStore and hands the new row's Uri to RingtoneManager. Banner and
 * interstitial ads load in onCreate, and a tap counter shared by prev and next shows an
 * interstitial on reaching three when one is loaded.
 */
package com.melnelio.tamilringtones;

import static android.content.ContentValues.TAG;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import callbacks.NextAdCallback;
import callbacks.PrevAdCallback;
import callbacks.ProgressUpdater;
import callbacks.SeekBarListener;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import data.RingtoneData;

/**
 * State lives in public fields, and SeekBarListener, ProgressUpdater and the ad callbacks are
 * built with references created here, so renaming or retyping a field can affect those classes
 * too.
 */
public class DetailActivity extends AppCompatActivity {

    /**
     * Index of the current track in both RingtoneData.audioResIds and RingtoneData.titles. It
     * starts from the "pos" extra and is changed by playNext, playPrevious and the pager listener,
     * and it must stay below both array lengths because playCurrent reads both arrays at this
     * index.
     */
    public int position;
    /**
     * Assigned inside onCreate's try block, after the ad setup, so it stays null if anything
     * before that step throws; the tone handlers and the permission code read it.
     */
    public Context context;


    /**
     * One player reused for every track: playCurrent resets it before each new source, and
     * onDestroy releases it, after which it cannot be used again.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Its maximum is set in whole seconds by playCurrent, not in milliseconds.
     */
    public AppCompatSeekBar seekBar;
    public TextView titleText, countText, durationText, elapsedText;
    /**
     * Resource ids taken from RingtoneData; the bounds checks in the navigation code and in
     * onPageSelected use this array's length.
     */
    public Integer[] audioResIds;
    public ImageView playButton;
    public int startPosition;
    /**
     * Created with the no-argument constructor in onCreate, so it posts to the main thread's
     * looper; playCurrent schedules progress updates on it, and onBackPressed and onDestroy remove
     * the runnable held in progressRunnable.
     */
    public Handler handler;
    public ViewPager viewPager;
    public AdView bannerAdView;
    public FrameLayout adContainer;

    /**
     * Filled asynchronously by loadPrevAd and loadNextAd; each stays null until its load succeeds
     * and is set back to null when a load fails, which the button handlers check before showing.
     */
    public InterstitialAd prevAd;
    public InterstitialAd nextAd;
    /**
     * Shared by both navigation buttons, so prev and next taps add up together; it returns to zero
     * only when an ad is actually shown.
     */
    public int adClickCount = 0;
    /**
     * Holds the ProgressUpdater most recently posted by playCurrent; each new track replaces the
     * reference, and removeCallbacks later targets whatever is stored here.
     */
    public Runnable progressRunnable;
    public AudioManager audioManager;
    /**
     * Clickable rows: the first three install the current track as a system sound, while
     * contactLayout opens a share chooser.
     */
    public LinearLayout ringtoneLayout, alarmLayout, notificationLayout, contactLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.detailactivity);
            adContainer = findViewById(R.id.adView_container);
            // Initialize BannerAdView
            bannerAdView = new AdView(this);
            bannerAdView.setAdUnitId(getString(R.string.banner));
            adContainer.addView(bannerAdView);
            setupBannerAd();
            // Both interstitials start loading at once from the same ad unit id; their results
            // arrive later through the load callbacks, so prevAd and nextAd can still be null on
            // the first taps.
            loadPrevAd();
            loadNextAd();
            context = this;
            notificationLayout = findViewById(R.id.notification);
            alarmLayout = findViewById(R.id.alarm);
            contactLayout = findViewById(R.id.contact);
            ringtoneLayout = findViewById(R.id.ringtone);
            // getExtras() is null when the intent carries no extras, so this line throws and the
            // rest of the try block is skipped.
            startPosition = getIntent().getExtras().getInt("pos");
            titleText = findViewById(R.id.title);
            titleText.setText(getIntent().getStringExtra("title"));

            playButton = findViewById(R.id.play);
            durationText = findViewById(R.id.duration);
            elapsedText = findViewById(R.id.pass);

            audioResIds = RingtoneData.audioResIds;

            // Falls back to 0 when "pos" is missing; there is no range check here, so an index
            // beyond the arrays makes the title lookup below throw inside the try block.
            position = getIntent().getIntExtra("pos", 0);
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

            // Initialize ViewPager
            viewPager = findViewById(R.id.viewpager);
            countText = findViewById(R.id.count);
            seekBar = findViewById(R.id.seekbar);

            // The adapter has to be set before setCurrentItem further down, otherwise the pager
            // has no pages to select.
            viewPager.setAdapter(new SongPagerAdapter());
            mediaPlayer = new MediaPlayer();
            handler = new Handler();
            // Shows the current title; playCurrent overwrites it each time a track starts.
            countText.setText(RingtoneData.titles[position]);
            // Start playing the selected song

            playCurrent();
            // The page listener is only registered after this call, so moving to the start page
            // does not trigger onPageSelected and the start track is not played a second time.
            viewPager.setCurrentItem(position);
            // position is unchanged when a track ends, so the completion handler resets and
            // replays the same track from the start, looping the current tone until the user moves
            // on.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    playCurrent();
                }
            });
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // The field takes the selected page, so the tone played matches the page
                    // shown, also after the buttons moved the field or a jump over several pages.
                    DetailActivity.this.position = position;

                    // Check if the new position is valid
                    if (DetailActivity.this.position >= 0 && DetailActivity.this.position <= audioResIds.length - 1) {
                        playCurrent(); // Play the song at the new position
                    }
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // Not used in this case
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    // Not used in this case
                }
            });
            // Toggles pause and resume on the loaded source without resetting it, so playback
            // continues from where it stopped; nothing happens if the player is null.
            playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mediaPlayer != null) {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                            playButton.setImageResource(R.drawable.playbtn);
                        } else {
                            mediaPlayer.start();
                            playButton.setImageResource(R.drawable.pausebtn);
                        }
                    }
                }
            });
            try {
                // SeekBarListener receives the activity itself; a failure to attach it is only
                // printed and the rest of setup continues.
                seekBar.setOnSeekBarChangeListener(new SeekBarListener(DetailActivity.this));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Setup navigation buttons


            ImageView prevButton = findViewById(R.id.prev);
            prevButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // On a counted tap that reaches three with an interstitial loaded, the ad is
                    // shown instead of moving back, so that tap leaves the track unchanged.
                    adClickCount++;

                    // Example: taps one and two call playPrevious, and tap three with prevAd set
                    // shows the ad and resets the counter. If prevAd is null at tap three,
                    // playPrevious runs, the counter goes on to 4, and this equality test fails on
                    // every later tap.
                    if (adClickCount == 3 && prevAd != null) {
                        prevAd.show(DetailActivity.this);
                        adClickCount = 0; // Reset click count after showing ad
                    } else {
                        playPrevious();
                    }
                }
            });

            ImageView nextButton = findViewById(R.id.next);
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same counter as the prev button, so two prev taps followed by one next tap
                    // also reach three and show nextAd.
                    adClickCount++;

                    if (adClickCount == 3 && nextAd != null) {
                        nextAd.show(DetailActivity.this);
                        adClickCount = 0; // Reset click count after showing ad
                    } else {
                        playNext();
                    }
                }
            });

            // A builder with no options produces a VM policy that detects and penalizes nothing,
            // and setting it replaces any VM policy already in place for the process.
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        } catch (Exception w) {
            w.printStackTrace();
        }

        // Copies the current track to the cache, adds a MediaStore audio row flagged as a
        // ringtone, and makes that row's Uri the default ringtone. Changing the system default
        // requires permission to write system settings, and any exception on this path ends in the
        // catch below with no toast shown.
        ringtoneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Get the ringtone file
                    File k = prepareRingtoneFile();
                    // prepareRingtoneFile returns null on any copy error, so a failed copy skips
                    // the whole step without a message to the user.
                    if (k != null && k.exists()) {
                        // Prepare ContentValues for MediaStore insertion
                        ContentValues values = new ContentValues();
                        // position is read when the row is tapped, so the title matches the track
                        // currently selected, not the one that was playing when the screen opened.
                        values.put(MediaStore.MediaColumns.TITLE, RingtoneData.titles[position]);
                        values.put(MediaStore.MediaColumns.SIZE, k.length());
                        values.put(MediaStore.MediaColumns.ARTIST, getString(R.string.app_name));
                        // The MIME type comes from the file name's extension through MimeTypeMap;
                        // for myring.mp3 the extension is mp3.
                        values.put(MediaStore.MediaColumns.MIME_TYPE, getMimeExtension(k, DetailActivity.this));
                        values.put(MediaStore.Audio.Media.IS_RINGTONE, true);

                        final Uri uri = Uri.fromFile(k);
                        Uri newUri = null;

                        // From Android 10 the row is inserted first and the bytes are then
                        // streamed into it through the resolver, because MediaStore owns the
                        // stored file; older releases instead point the row at the cache file
                        // through the DATA column.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // Android 10+ approach
                            newUri = getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
                            if (newUri != null) {
                                try {
                                    OutputStream outputStream = getContentResolver().openOutputStream(newUri);
                                    // The buffer is exactly the file's length, so the whole file
                                    // is written to the MediaStore entry in a single write call.
                                    byte[] buffer = new byte[(int) k.length()]; // Create a buffer based on file size
                                    BufferedInputStream fileInputStream = new BufferedInputStream(new FileInputStream(k));
                                    fileInputStream.read(buffer, 0, buffer.length); // File content stores in buffer
                                    fileInputStream.close();

                                    outputStream.write(buffer); // Write file content from buffer to URI
                                    outputStream.close();
                                    outputStream.flush();
                                    outputStream.close(); // Close streams

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // When copying fails, the row inserted above remains, but the
                                    // default ringtone is not changed and no toast appears.
                                    return;
                                }
                            }
                        } else {
                            // For older Android versions
                            values.put(MediaStore.MediaColumns.DATA, k.getAbsolutePath());
                            // getContentUriForPath chooses the internal or external audio table
                            // from the file's path, and any existing row with the same DATA path
                            // is deleted first, so repeated taps replace the previous row rather
                            // than adding a duplicate.
                            Uri contentUri = MediaStore.Audio.Media.getContentUriForPath(k.getAbsolutePath());
                            if (contentUri != null) {
                                getContentResolver().delete(contentUri, MediaStore.MediaColumns.DATA + "=\"" + k.getAbsolutePath() + "\"", null);
                                newUri = getContentResolver().insert(contentUri, values);
                            }
                        }

                        // Set the ringtone using the new URI
                        RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, newUri);

                        // Show success message
                        Toast.makeText(context, "Ringtone set successfully", Toast.LENGTH_SHORT).show();

                    }
                } catch (Exception e) {
                    // Log the error
                    e.printStackTrace();
                }
            }
        });

        // Same flow as the ringtone handler, with its own cache file and the IS_ALARM flag, ending
        // by setting the TYPE_ALARM default.
        alarmLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Get the alarm file
                    File k = prepareAlarmFile();
                    if (k != null && k.exists()) {
                        // Prepare ContentValues for MediaStore insertion
                        ContentValues values = new ContentValues();
                        values.put(MediaStore.MediaColumns.TITLE, RingtoneData.titles[position]);
                        values.put(MediaStore.MediaColumns.SIZE, k.length());
                        values.put(MediaStore.MediaColumns.ARTIST, getString(R.string.app_name));
                        values.put(MediaStore.MediaColumns.MIME_TYPE, getMimeExtension(k, DetailActivity.this));
                        // Marks the row as an alarm sound so the system lists it among alarm
                        // tones.
                        values.put(MediaStore.Audio.Media.IS_ALARM, true);

                        final Uri uri = Uri.fromFile(k);
                        Uri newUri = null;

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // Android 10+ approach
                            newUri = getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
                            if (newUri != null) {
                                try {
                                    OutputStream outputStream = getContentResolver().openOutputStream(newUri);
                                    byte[] buffer = new byte[(int) k.length()]; // Create a buffer based on file size
                                    BufferedInputStream fileInputStream = new BufferedInputStream(new FileInputStream(k));
                                    fileInputStream.read(buffer, 0, buffer.length); // File content stores in buffer
                                    fileInputStream.close();

                                    outputStream.write(buffer); // Write file content from buffer to URI
                                    outputStream.close();
                                    outputStream.flush();
                                    outputStream.close(); // Close streams

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    return;
                                }
                            }
                        } else {
                            // For older Android versions
                            values.put(MediaStore.MediaColumns.DATA, k.getAbsolutePath());
                            Uri contentUri = MediaStore.Audio.Media.getContentUriForPath(k.getAbsolutePath());
                            if (contentUri != null) {
                                // The quoted DATA path matches only the myringtone.mp3 row, so
                                // this removes the earlier alarm row and leaves the ringtone's
                                // myring.mp3 row in place.
                                getContentResolver().delete(contentUri, MediaStore.MediaColumns.DATA + "=\"" + k.getAbsolutePath() + "\"", null);
                                newUri = getContentResolver().insert(contentUri, values);
                            }
                        }

                        // Set the alarm tone using the new URI
                        RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_ALARM, newUri);

                        // Show success message
                        Toast.makeText(context, "Alarm tone set successfully", Toast.LENGTH_SHORT).show();

                    }
                } catch (Exception e) {
                    // Log the error
                    e.printStackTrace();
                }
            }
        });

        // Same flow again for the notification sound, except the title is a fixed string rather
        // than the current track's title, and the toast is shown for longer.
        notificationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Get the notification file
                    File k = prepareNotificationFile();
                    if (k != null && k.exists()) {
                        // Prepare ContentValues for MediaStore insertion
                        ContentValues values = new ContentValues();
                        values.put(MediaStore.MediaColumns.TITLE, "Tamil Ringtone"); // Use specific title
                        values.put(MediaStore.MediaColumns.SIZE, k.length());
                        values.put(MediaStore.MediaColumns.ARTIST, getString(R.string.app_name));
                        values.put(MediaStore.MediaColumns.MIME_TYPE, getMimeExtension(k, DetailActivity.this));
                        // Flags the row as a notification sound so it appears in the system's
                        // notification sound list.
                        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true); // Set as notification

                        final Uri uri = Uri.fromFile(k);
                        Uri newUri = null;

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // Android 10+ approach
                            newUri = getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
                            if (newUri != null) {
                                try {
                                    OutputStream outputStream = getContentResolver().openOutputStream(newUri);
                                    byte[] buffer = new byte[(int) k.length()]; // Create a buffer based on file size
                                    BufferedInputStream fileInputStream = new BufferedInputStream(new FileInputStream(k));
                                    fileInputStream.read(buffer, 0, buffer.length); // File content stores in buffer
                                    fileInputStream.close();

                                    outputStream.write(buffer); // Write file content from buffer to URI
                                    outputStream.close();
                                    outputStream.flush();
                                    outputStream.close(); // Close streams

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    return;
                                }
                            }
                        } else {
                            // For older Android versions
                            values.put(MediaStore.MediaColumns.DATA, k.getAbsolutePath());
                            Uri contentUri = MediaStore.Audio.Media.getContentUriForPath(k.getAbsolutePath());
                            if (contentUri != null) {
                                // Deletes only the earlier row for mynotification.mp3 before
                                // inserting the new one.
                                getContentResolver().delete(contentUri, MediaStore.MediaColumns.DATA + "=\"" + k.getAbsolutePath() + "\"", null);
                                newUri = getContentResolver().insert(contentUri, values);
                            }
                        }

                        // Set the notification tone using the new URI
                        RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION, newUri);

                        // Show success message
                        Toast.makeText(context, "Notification tone set successfully", Toast.LENGTH_LONG).show();

                    }
                } catch (Exception e) {
                    // Log the error
                    e.printStackTrace();
                }
            }
        });


        // Sends a fixed plain-text message with the app name as subject through the system
        // chooser; it touches no contacts, and any exception is silently swallowed.
        contactLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    String shareBody = "  Tamil Ringtone  \n\nhttps://play.google.com/store/apps/details?id=com.melnelio.tamilringtones\n\n";
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    startActivity(Intent.createChooser(sharingIntent, "choose one"));

                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Starts an asynchronous interstitial load and returns at once; on success the ad is stored in
     * prevAd with a PrevAdCallback attached, and on failure prevAd is cleared and the error
     * message logged. A later call replaces prevAd when its own load completes.
     */
    public final void loadPrevAd() {
        String adUnitId = getString(R.string.gridintertital);

        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();

        InterstitialAd.load(this, adUnitId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i(TAG, loadAdError.getMessage());
                prevAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                prevAd = interstitialAd;
                // Inside the anonymous load callback, this refers to that callback object, not to
                // the activity, so PrevAdCallback is constructed with the callback.
                prevAd.setFullScreenContentCallback(new PrevAdCallback(this));
                Log.i(TAG, "onAdLoaded");
            }
        });
    }

    /**
     * Mirrors loadPrevAd but fills nextAd and attaches a NextAdCallback; both methods request the
     * same ad unit.
     */
    public final void loadNextAd() {
        String adUnitId = getString(R.string.gridintertital);

        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();

        InterstitialAd.load(this, adUnitId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i(TAG, loadAdError.getMessage());
                nextAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                nextAd = interstitialAd;
                nextAd.setFullScreenContentCallback(new NextAdCallback(this));
                Log.i(TAG, "onAdLoaded");
            }
        });
    }

    /**
     * Sizes the banner to the screen width in density-independent pixels and then loads it.
     * Example: a 1080-pixel-wide screen at density 2.75 gives 1080 / 2.75, about 392.7, truncated
     * to 392, and the anchored adaptive size for that width in the current orientation is
     * requested.
     */
    public final void setupBannerAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);

        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(DetailActivity.this, adWidth);
        bannerAdView.setAdSize(adSize);
        bannerAdView.loadAd(adRequest);
    }

    /**
     * Moves forward one track if a next one exists; at the last index it does nothing, so playback
     * never wraps around. Example with five tracks: position 3 becomes 4 and plays, and at 4 the
     * first test fails.
     */
    public void playNext() {
        if (position < audioResIds.length - 1) {
            // position + 1 is greater than position for every index that reaches this line, so the
            // increment branch is the one that runs.
            if (position + 1 > position) {
                position++;
            } else {
                position--;
            }
            if (position >= 0 && position <= audioResIds.length - 1) {
                playCurrent();
            }
        }
    }

    /**
     * Follows the order MediaPlayer's states need: reset, set the source, prepare synchronously,
     * then start. Raw resources are packed inside the app package, so the source is given as the
     * descriptor plus offset and length, and the descriptor can be closed once setDataSource has
     * taken it. Any failure is only printed and leaves the player reset and silent.
     */
    public void playCurrent() {
        try {
            mediaPlayer.reset(); // Reset the MediaPlayer
            // An index outside audioResIds throws here, after the reset, so the previous track has
            // already stopped and the catch below leaves the player idle.
            AssetFileDescriptor afd = getResources().openRawResourceFd(audioResIds[position]);
            titleText.setText(RingtoneData.titles[position]);
            if (afd != null) {
                mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
                mediaPlayer.prepare();
                mediaPlayer.start();
                try {
                    // The seek bar counts whole seconds: a track of 27,500 ms gives a maximum of
                    // 27.
                    seekBar.setMax(mediaPlayer.getDuration() / 1000);
                    progressRunnable = new ProgressUpdater(DetailActivity.this);
                    // The first progress update runs one second after the track starts.
                    handler.postDelayed(progressRunnable, 1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Called right after start, so the elapsed text shows about 0:00 and the duration
                // text the full length.
                updateTimeViews();
                playButton.setImageResource(R.drawable.pause); // Update play button icon
                countText.setText(RingtoneData.titles[position]); // Update song title

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Steps back one track when position is above 0; at 0 it does nothing. position - 1 is never
     * greater than position for the values reaching the inner test, so the decrement branch runs;
     * for example 2 becomes 1 and that track plays.
     */
    public void playPrevious() {
        if (position > 0) {
            if (position - 1 > position) {
                position++;
            } else {
                position--;
            }
            if (position >= 0 && position <= audioResIds.length - 1) {
                playCurrent();
            }
        }
    }

    /**
     * Returns the MIME type MimeTypeMap has registered for the file's extension, or null when it
     * knows none. Example: a file named myring.mp3 yields the extension mp3, which the map
     * resolves to audio/mpeg.
     */
    public static String getMimeExtension(File file, Context context) {
        final MimeTypeMap map = MimeTypeMap.getSingleton();
        Uri selectedUri = Uri.fromFile(file);
        final String fileTypes = MimeTypeMap.getFileExtensionFromUrl(selectedUri.toString());
        return map.getMimeTypeFromExtension(fileTypes);
    }

    /**
     * Adapter for the ViewPager to display song titles.
     */
    public class SongPagerAdapter extends PagerAdapter {
        /**
         * One page per title; onPageSelected plays a page only when its index is also within
         * audioResIds, so extra titles would show but not play.
         */
        @Override
        public int getCount() {
            return RingtoneData.titles.length; // Number of songs
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page object is the inflated view itself, since instantiateItem returns it; the
            // cast requires the root of item_song_title to be a LinearLayout.
            return view == ((LinearLayout) object); // Check if the view matches the object
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflate the layout for each page
            LayoutInflater inflater = (LayoutInflater) container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without attaching and then added by hand, because a PagerAdapter has to add
            // each page to the container itself.
            View view = inflater.inflate(R.layout.item_song_title, container, false);
            TextView textView = view.findViewById(R.id.song_title);
            textView.setText(RingtoneData.titles[position]); // Set the song title
            container.addView(view); // Add the view to the container
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view instantiateItem added; the cast again needs a LinearLayout
            // root.
            container.removeView((LinearLayout) object); // Remove the view from the container
        }
    }

    /**
     * Copies the current raw resource to myring.mp3 in the external cache so MediaStore has a real
     * file to size and read. Each call overwrites the previous copy. The descriptor and both
     * streams are closed, also when the copy fails.
     */
    public final File prepareRingtoneFile() {
        // If getExternalCacheDir returns null, the target resolves to the absolute path
        // /myring.mp3, opening it fails, and the method returns null through the catch.
        try {
            // Target file in the external cache directory
            File tempDir = new File(getExternalCacheDir(), "/myring.mp3");

            // The copy uses 1 KB chunks: a 10,500-byte resource takes ten full reads plus a final
            // read of 260 bytes, after which read returns -1 and the loop ends.
            byte[] buffer = new byte[1024];

            // Open the current raw resource as a stream

            try (AssetFileDescriptor afd = getContentResolver().openAssetFileDescriptor(
                    Uri.parse("android.resource://" + getPackageName() + "/" + audioResIds[position]), "r");
                 FileInputStream inputStream = afd.createInputStream();
                 FileOutputStream outputStream = new FileOutputStream(tempDir)) {
                // Copy the resource content to the output stream
                int length;
                while ((length = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, length);
                }
            }

            // Return the copied MP3 file
            return tempDir;

        } catch (Exception e) {
            e.printStackTrace();
            return null; // Return null in case of any error
        }
    }

    /**
     * Writes to myringtone.mp3, a path of its own beside prepareNotificationFile's.
     */
    public final File prepareAlarmFile() {
        // Same copy as prepareRingtoneFile: the android.resource Uri built from the package name
        // and the resource id at the current position lets the ContentResolver open the raw
        // resource as an asset descriptor, and the try-with-resources closes the descriptor and
        // both streams.
        try {
            // Target file in the external cache directory
            File tempDir = new File(getExternalCacheDir(), "/myringtone.mp3");

            byte[] buffer = new byte[1024];

            // Open the current raw resource as a stream

            try (AssetFileDescriptor afd = getContentResolver().openAssetFileDescriptor(
                    Uri.parse("android.resource://" + getPackageName() + "/" + audioResIds[position]), "r");
                 FileInputStream inputStream = afd.createInputStream();
                 FileOutputStream outputStream = new FileOutputStream(tempDir)) {
                // Copy the resource content to the output stream
                int length;
                while ((length = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, length);
                }
            }

            // Return the copied MP3 file
            return tempDir;

        } catch (Exception e) {
            e.printStackTrace();
            return null; // Return null in case of any error
        }
    }

    /**
     * Writes to mynotification.mp3, so the alarm's file and row are left alone.
     */
    public final File prepareNotificationFile() {
        // Identical copy into its own cache file; the notification handler deletes and
        // re-registers only this path.
        try {
            // Target file in the external cache directory
            File tempDir = new File(getExternalCacheDir(), "/mynotification.mp3");

            byte[] buffer = new byte[1024];

            // Open the current raw resource as a stream

            try (AssetFileDescriptor afd = getContentResolver().openAssetFileDescriptor(
                    Uri.parse("android.resource://" + getPackageName() + "/" + audioResIds[position]), "r");
                 FileInputStream inputStream = afd.createInputStream();
                 FileOutputStream outputStream = new FileOutputStream(tempDir)) {
                // Copy the resource content to the output stream
                int length;
                while ((length = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, length);
                }
            }

            // Return the copied MP3 file
            return tempDir;

        } catch (Exception e) {
            e.printStackTrace();
            return null; // Return null in case of any error
        }
    }

    @Override
    public void onBackPressed() {
        // finish only schedules the teardown, so stopping the player and removing the pending
        // progress update still run in this call; the stop happens only when the system reports
        // music active and this player is playing.
        finish();
        try {
            if (audioManager.isMusicActive() && mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            if (handler != null)
                handler.removeCallbacks(progressRunnable);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the player, then removes the pending progress runnable so it does not run
        // against the released player.
        super.onDestroy();
        try {
            mediaPlayer.release();
            if (handler != null)
                handler.removeCallbacks(progressRunnable);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        // Pauses through the play button's click handler so the icon changes along with playback;
        // it acts only when the system reports music active and this player is playing.
        super.onPause();
        try {
            if (audioManager.isMusicActive() && mediaPlayer.isPlaying()) {
                playButton.performClick();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Set once the system write-settings screen has been opened from onRequestPermissionsResult;
     * onResume reads it when the user returns.
     */
    public boolean NeedsWriteSettings;

    /**
     * Handles request code 1 only: if the first permission was granted on Android 6 or later and
     * the app still cannot write system settings, it opens the system screen for this package,
     * since setting default tones writes to system settings.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // check if the requested permission is granted
        try {
            switch (requestCode) {
                case 1:
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            boolean retVal = Settings.System.canWrite(context);
                            if (retVal) {

                            } else {
                                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                                intent.setData(Uri.parse("package:" + getPackageName()));
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivityForResult(intent, 25);
                                NeedsWriteSettings = true;
                            }
                        }

                    }
                    break;
            }
        } catch (Exception w) {
            w.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        // Re-checks write access when the flag is set, for the user's return from the settings
        // screen.
        super.onResume();
        try {
            if (NeedsWriteSettings) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Settings.System.canWrite(context);
                }
            }
        } catch (Exception w) {
            w.printStackTrace();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        try {

            onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }
    /**
     * passedTime works out to the current position, since the remaining time is subtracted back
     * from the total. Example: total 30,000 ms and current 12,000 ms give remaining 18,000 and
     * passed 12,000, shown as 0:12 beside 0:30.
     */
    public void updateTimeViews() {
        int totalDuration = mediaPlayer.getDuration(); // Total duration of the song
        int currentPosition = mediaPlayer.getCurrentPosition(); // Current playback position

        int remainingTime = totalDuration - currentPosition; // Remaining time in milliseconds
        int passedTime = totalDuration - remainingTime; // Elapsed time in milliseconds

        // Update elapsedText to show elapsed time
        elapsedText.setText(new StringBuilder()
                .append("")
                .append(formatTime(passedTime)) // Pass the elapsed time
                .append("").toString());

        // Update durationText to show total duration
        durationText.setText(new StringBuilder()
                .append("")
                .append(formatTime(totalDuration)) // Pass the total duration
                .append("").toString());
    }

    /**
     * Turns milliseconds into whole seconds, then splits them into minutes and seconds, padding
     * seconds to two digits. Example: 125,400 ms is 125 s, which is 2 minutes and 5 seconds,
     * giving 2:05; 59,999 ms gives 0:59, since the leftover milliseconds are dropped.
     */
    public final String formatTime(long milliseconds) {
        try {
            long minutes = (milliseconds / 1000) / 60; // Get minutes
            String seconds = Long.toString((milliseconds / 1000) % 60); // Get seconds
            // Format output with at least two digits for seconds
            return minutes + ":" + (seconds.length() >= 2 ? seconds.substring(0, 2) : "0" + seconds);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when the formatting above throws, leaving the time view blank.
        return "";
    }

}
