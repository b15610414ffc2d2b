package com.google.android.gms.ads.nativead;

/**
 * Stands in for the Google Mobile Ads SDK's NativeAd: an ad the app lays out itself. The
 * stand-in's placeholder ad has a headline only.
 */
public class NativeAd {
    private final String headline;

    public NativeAd(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return headline;
    }

    /** Receives each native ad a loader loads. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
