package com.google.android.gms.ads;

/**
 * Stands in for the Google Mobile Ads SDK's FullScreenContentCallback: told when a full-screen ad
 * shows, is dismissed, or cannot be shown.
 */
public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }
}
