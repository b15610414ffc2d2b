package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import dynamic.ActivityHolder;
import internal.AdsClientProvider;
import internal.FullScreenCallbackStub;
import internal.RemoteFullScreenAd;

/**
 * Stands in for the Google Mobile Ads SDK's InterstitialAd: a blank full-screen ad that can be
 * shown once.
 */
public class InterstitialAd {
    private final RemoteFullScreenAd remoteAd = new RemoteFullScreenAd();
    private final FullScreenCallbackStub callbackStub = new FullScreenCallbackStub();

    /**
     * Ignores the context, ad unit and request and calls back before returning, unlike the SDK,
     * which loads in the background.
     */
    public static void load(Context context, String adUnitId, AdRequest request,
            InterstitialAdLoadCallback callback) {
        LoadAdError error = AdsClientProvider.INSTANCE.client.request();
        if (error == null) {
            callback.onAdLoaded(new InterstitialAd());
        } else {
            callback.onAdFailedToLoad(error);
        }
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        callbackStub.fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        try {
            remoteAd.show(new ActivityHolder(activity), callbackStub);
        } catch (RemoteException e) {
            Log.w("Ads", "Could not show the ad.", e);
        }
    }
}
