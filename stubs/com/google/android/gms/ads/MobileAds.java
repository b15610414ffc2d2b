package com.google.android.gms.ads;

import android.content.Context;

import initialization.OnInitializationCompleteListener;
import internal.AdsClientProvider;

/**
 * Stands in for the Google Mobile Ads SDK's MobileAds: starts the ad service for the app.
 */
public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        AdsClientProvider.INSTANCE.client.context = context.getApplicationContext();
    }
}
