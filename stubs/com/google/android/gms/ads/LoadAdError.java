package com.google.android.gms.ads;

/**
 * Stands in for the Google Mobile Ads SDK's LoadAdError: why an ad request was not filled.
 */
public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
