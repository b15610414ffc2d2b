/*
 * Initializes the mobile ads SDK at process start, then creates an AppOpenManager that stays
 * reachable through the callbacks its constructor registers.
 */
package com.melnelio.tamilringtones.app;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

import initialization.OnInitializationCompleteListener;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(this, new OnInitializationCompleteListener() {});

        new AppOpenManager(this);

    }
}
