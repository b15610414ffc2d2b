/*
 * Checks under Robolectric that starting the application hands the application itself to the ads
 * client and registers an AppOpenManager as a process lifecycle observer, and that the manager
 * then follows the resumed activity. The second test takes one activity through stop and restart
 * twice. It checks that a fresh app-open ad is shown on return and then replaced by a new load,
 * and that an ad whose load time is pushed four hours back is replaced without being shown.
 */
package com.melnelio.tamilringtones.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import internal.AdsClientProvider;
import internal.AppOpenAdImpl;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    /** The manager that MyApplication registered with the process lifecycle. */
    private static AppOpenManager manager() {
        // Reads the process lifecycle registry's observer map directly and returns the first
        // observer that is an AppOpenManager; if there is none, the test fails.
        for (LifecycleObserver observer : ProcessLifecycleOwner.sInstance.mRegistry.observers.keySet()) {
            if (observer instanceof AppOpenManager) {
                return (AppOpenManager) observer;
            }
        }
        throw new AssertionError("no AppOpenManager observes the process lifecycle");
    }

    @Test
    public void appStartInitialisesAdsAndRegistersManager() {
        Application app = RuntimeEnvironment.getApplication();
        // Both the ads client and the manager must hold the same Application instance that
        // Robolectric created for the test.
        assertSame(app, AdsClientProvider.INSTANCE.client.context);
        AppOpenManager manager = manager();
        assertSame(app, manager.application);

        // setup() takes the activity through create, start and resume, after which the manager
        // must point at it.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertSame(activity, manager.currentActivity);
    }

    @Test
    public void appOpenAdLoadsThenShowsOnReturnAndIsReplacedWhenOld() {
        AppOpenManager manager = manager();
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        // The test expects an ad to be loaded by the time the activity is set up, and not yet
        // shown in any activity.
        AppOpenAdImpl first = (AppOpenAdImpl) manager.appOpenAd;
        assertNotNull(first);
        assertNull(first.remoteAd.shownIn);

        // Back within four hours: shown over the current activity, dismissed, the next one loaded.
        controller.pause().stop().restart().resume();
        assertSame(controller.get(), first.remoteAd.shownIn);
        // The static flag must be back to false once the shown ad has been dismissed.
        assertFalse(AppOpenManager.isShowingAd);
        AppOpenAdImpl second = (AppOpenAdImpl) manager.appOpenAd;
        assertNotNull(second);
        assertNotSame(first, second);

        // Back after four hours: the old ad is replaced, not shown.
        controller.pause().stop();
        // Moves the recorded load time back 4 × 3,600,000 = 14,400,000 ms, so on return the ad
        // counts as older than four hours.
        manager.loadTime -= 4 * 3600000L;
        controller.restart().resume();
        // The old ad is never shown, yet a different ad object takes its place.
        assertNull(second.remoteAd.shownIn);
        assertNotNull(manager.appOpenAd);
        assertNotSame(second, manager.appOpenAd);
    }
}
