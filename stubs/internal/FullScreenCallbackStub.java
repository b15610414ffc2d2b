package internal;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Stands in for the Google Mobile Ads SDK's remote-side holder of a full-screen content callback.
 */
public class FullScreenCallbackStub {
    public FullScreenContentCallback fullScreenContentCallback;
}
