/*
 * Shows an app-open ad each time the whole process comes to the foreground. The constructor
 * registers the manager for activity callbacks, which keep currentActivity pointed at the latest
 * started or resumed activity, and as an observer of the process lifecycle, whose ON_START runs
 * onStart. onStart shows the cached appOpenAd when no ad is showing and the cached one is under
 * four hours old; otherwise it calls loadAd, whose callback stores the new ad and its load time.
 * isShowingAd is static, and onStart only reads it.
 */
package com.melnelio.tamilringtones.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Date;

import appopen.AppOpenAd;

import dynamic.ActivityHolder;

import callback.AppOpenFullScreenCallback;

import com.google.android.gms.ads.LoadAdError;

import internal.AdRequestConverter;
import internal.AdSizeParcel;
import internal.AdapterCreator;
import internal.AdsClient;
import internal.AdsClientProvider;
import internal.AppOpenAdImpl;
import internal.AppOpenAdLoadCallbackStub;
import internal.AppOpenAdManagerCreator;
import internal.AppOpenAdOptions;
import internal.InternalAdRequest;
import internal.InternalAdRequestBuilder;
import internal.RemoteAdManager;

import app.ads.GmaLog;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Static, so it is shared by every manager instance; onStart reads it to avoid a second ad,
     * and no method in this class writes it.
     */
    public static boolean isShowingAd;
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public Activity currentActivity;

    public final MyApplication application;
    /**
     * Wall-clock milliseconds when appOpenAd arrived; isAdAvailable measures the ad's age from
     * this value.
     */
    public long loadTime = 0;

    /**
     * Constructor
     */
    public AppOpenManager(MyApplication myApplication) {
        this.application = myApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        // Observing the process-wide lifecycle makes ON_START fire when the app as a whole enters
        // the foreground, not on each switch between activities.
        ProcessLifecycleOwner.sInstance.mRegistry.addObserver(this);
    }

    /**
     * Request an ad
     */
    public void loadAd() {
        // Do not load ad if there is an unused ad.
        if (isAdAvailable()) {
            return;
        }

        // Each load installs a new callback; a failed load leaves appOpenAd unchanged, so the next
        // onStart simply tries again.
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            /**
             * Called when an app open ad has loaded.
             *
             * @param ad the loaded app open ad.
             */
            @Override
            public void onAppOpenAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                loadTime = (new Date()).getTime();
            }

            /**
             * Called when an app open ad has failed to load.
             *
             * @param loadAdError the error.
             */
            @Override
            public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
            }
        };

        InternalAdRequestBuilder requestBuilder = new InternalAdRequestBuilder();
        requestBuilder.testDevices.add("YOUR_TEST_DEVICE_ID");
        InternalAdRequest adRequest = new InternalAdRequest(requestBuilder);

        MyApplication context = application;
        AppOpenAd.AppOpenAdLoadCallback callback = loadCallback;
        Preconditions.checkNotNull(context, "Context cannot be null.");
        Preconditions.checkNotNull("YOUR_AD_UNIT_ID", "adUnitId cannot be null.");
        AdapterCreator adapterCreator = new AdapterCreator();
        AdRequestConverter converter = AdRequestConverter.DEFAULT;
        try {
            AdSizeParcel adSize = AdSizeParcel.appOpen();
            AdsClient client = AdsClientProvider.INSTANCE.client;
            RemoteAdManager manager = (RemoteAdManager) new AppOpenAdManagerCreator(client, context, adSize,
                    "YOUR_AD_UNIT_ID", adapterCreator, 1).createManager(context, false);
            AppOpenAdOptions options = new AppOpenAdOptions(1);
            // When createManager yields null, no request is sent and nothing is logged.
            if (manager != null) {
                manager.setAppOpenAdOptions(options);
                manager.setAppOpenListener(new AppOpenAdLoadCallbackStub(callback, "YOUR_AD_UNIT_ID"));
                // The result returns through AppOpenAdLoadCallbackStub to the callback above,
                // which stores the ad and its time.
                manager.loadAppOpenAd(converter.toParcel(context, adRequest));
            }
        } catch (RemoteException e) {
            GmaLog.logException("#007 Could not call remote method.", e);
        }
    }

    /**
     * Check if ad exists and can be shown.
     */
    public boolean isAdAvailable() {
        if (appOpenAd == null) return false;
        // Ads four hours old or older count as unavailable: an ad loaded 3 h 59 min ago gives
        // 14,340,000 ms, below 14,400,000, so it can still show, while at exactly four hours it
        // cannot.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return dateDifference < (numMilliSecondsPerHour * 4);
    }

    /**
     * ActivityLifecycleCallback methods.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Started and resumed both update the reference, so the ad is shown on whichever activity
        // most recently came forward.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Any destroyed activity clears the reference, even if a different activity is current.
        currentActivity = null;
    }


    /** Shows the ad if one isn't already showing. */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Show the ad (if available) when the app moves to foreground.

        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");

            AppOpenFullScreenCallback fullScreenContentCallback = new AppOpenFullScreenCallback(this);
            // The cast expects each loaded ad to be an AppOpenAdImpl, whose remoteAd and
            // callbackStub are used directly.
            AppOpenAdImpl ad = (AppOpenAdImpl) appOpenAd;
            // The full-screen callback is attached to the stub before show, so the ad's
            // full-screen events reach AppOpenFullScreenCallback, which is given this manager.
            ad.callbackStub.fullScreenContentCallback = fullScreenContentCallback;
            Activity activity = currentActivity;
            try {
                ad.remoteAd.show(new ActivityHolder(activity), ad.callbackStub);
            } catch (RemoteException e) {
                GmaLog.logException("#007 Could not call remote method.", e);
            }

        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            // Every failed show condition leads here; loadAd returns early while a fresh ad is
            // still cached, e.g. when an ad is already showing.
            loadAd();
        }

        Log.d("AppOpenManager", "onStart");
    }

}
