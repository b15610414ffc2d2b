package internal;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stands in for the Google Mobile Ads SDK's remote-side wrapper of a native ad loaded-listener.
 */
public class AdLoadedListenerStub {
    private final NativeAd.OnNativeAdLoadedListener listener;

    public AdLoadedListenerStub(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }

    public void onNativeAdLoaded(NativeAd ad) {
        listener.onNativeAdLoaded(ad);
    }
}
