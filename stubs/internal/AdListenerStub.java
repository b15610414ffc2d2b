package internal;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Stands in for the Google Mobile Ads SDK's remote-side wrapper of an AdListener.
 */
public class AdListenerStub {
    private final AdListener listener;

    public AdListenerStub(AdListener listener) {
        this.listener = listener;
    }

    public void onAdFailedToLoad(LoadAdError error) {
        listener.onAdFailedToLoad(error);
    }
}
