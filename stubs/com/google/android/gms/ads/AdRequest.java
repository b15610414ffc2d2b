package com.google.android.gms.ads;

/**
 * Stands in for the Google Mobile Ads SDK's AdRequest. The stand-in service needs no targeting,
 * so a request carries nothing.
 */
public class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
