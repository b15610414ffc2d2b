package com.google.android.gms.ads;

/**
 * Stands in for the Google Mobile Ads SDK's AdListener: told how an ad request for a view ends.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdClosed() {
    }
}
