package com.google.android.gms.ads;

/**
 * Stands in for the Google Mobile Ads SDK's AdListener: told when an ad request for a view fails.
 */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdClosed() {
    }
}
