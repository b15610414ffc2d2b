/*
 * Drives MainActivity under Robolectric: the toolbar, drawer toggle and tone list, the native ad
 * container, opening a tone's detail, the back-press flow with its exit dialog, and the startup
 * permission requests. Each test starts a fresh activity through start, and forbidWriteSettings is
 * shared with DetailActivityTest to make the app lack write-settings access.
 */
package com.melnelio.tamilringtones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import internal.AdsClientProvider;

import android.app.AlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Builds a new, fully set-up activity on each call.
     */
    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Sets the write-settings app op to errored for this app's uid and package, so the app reads
     * as not allowed to change system settings.
     */
    static void forbidWriteSettings(Context context) {
        shadowOf(context.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                Process.myUid(), context.getPackageName(), AppOpsManager.MODE_ERRORED);
    }

    @Test
    public void showsToolbarToggleAndTones() {
        MainActivity activity = start();
        assertEquals("Tamil Ringtone", activity.toolbar.getTitle().toString());
        // The toolbar's first child is the drawer toggle; clicking it opens the drawer and
        // switches its description to the close string.
        View toggle = activity.toolbar.getChildAt(0);
        assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        toggle.performClick();
        assertTrue(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertEquals(activity.getText(R.string.navigation_drawer_close), toggle.getContentDescription());
        toggle.performClick();
        assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        // Five rows, labelled Tone 1 to Tone 5.
        assertEquals(5, activity.recyclerView.getChildCount());
        assertEquals("Tone 1", ((TextView) activity.recyclerView.getChildAt(0)).getText().toString());
        assertEquals("Tone 5", ((TextView) activity.recyclerView.getChildAt(4)).getText().toString());
    }

    @Test
    public void nativeAdFillsItsContainerElseTheContainerHides() {
        View container = start().findViewById(R.id.native_ad_container);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals("Ad", ((TextView) ((ViewGroup) container).getChildAt(0)).getText().toString());
        // The static fake client's noFill makes a fresh activity hide the container; finally
        // restores it so later tests still get an ad.
        AdsClientProvider.INSTANCE.client.noFill = true;
        try {
            assertEquals(View.GONE, start().findViewById(R.id.native_ad_container).getVisibility());
        } finally {
            AdsClientProvider.INSTANCE.client.noFill = false;
        }
    }

    @Test
    public void rowOpensDetailOnItsTone() {
        MainActivity activity = start();
        activity.recyclerView.getChildAt(2).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        // The row index is passed as pos, and the title is Tone pos+1.
        assertEquals(2, intent.getIntExtra("pos", -1));
        assertEquals("Tone 3", intent.getStringExtra("title"));
    }

    @Test
    public void backClosesDrawerElseAsksBeforeLeaving() {
        MainActivity activity = start();
        activity.drawerLayout.openDrawer(GravityCompat.START);
        // With the drawer open, back only closes it and shows no dialog.
        activity.onBackPressed();
        assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertNull(ShadowDialog.getLatestDialog());

        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ShadowAlertDialog shadow = shadowOf(dialog);
        assertEquals(activity.getString(R.string.app_name), shadow.getTitle().toString());
        assertEquals("Do You Want To Close App ?", shadow.getMessage());
        // The dialog shows the activity's banner view as its content.
        assertSame(activity.adView, shadow.getView());
        View banner = activity.adView.getChildAt(0);
        // The negative button keeps the activity and, once the looper runs, puts a new banner into
        // adView.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertNotSame(banner, activity.adView.getChildAt(0));
        assertFalse(activity.isFinishing());
        // The positive button finishes the activity.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void asksForStorageThenForWriteSettings() {
        MainActivity activity = start();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Startup asks for read storage with request code 101.
        assertEquals(101, request.requestCode);
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        // Drops activities started during startup, so later checks see only those caused by the
        // results.
        shadowOf(activity).clearNextStartedActivities();

        int[] granted = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};
        // Granted results start nothing while write settings are allowed.
        activity.onRequestPermissionsResult(101, request.requestedPermissions, granted);
        assertNull(shadowOf(activity).getNextStartedActivity());
        forbidWriteSettings(activity);
        // Once write settings are forbidden, denied results still start nothing.
        activity.onRequestPermissionsResult(101, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Granted results with write settings forbidden open the settings screen for this package.
        activity.onRequestPermissionsResult(101, request.requestedPermissions, granted);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, intent.getAction());
        assertEquals("package:com.melnelio.tamilringtones", intent.getDataString());
    }
}
