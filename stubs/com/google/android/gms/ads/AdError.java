package com.google.android.gms.ads;

/**
 * Stands in for the Google Mobile Ads SDK's AdError: why an ad could not be loaded or shown.
 */
public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
