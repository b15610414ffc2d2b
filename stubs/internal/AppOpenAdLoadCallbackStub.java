package internal;

import com.google.android.gms.ads.LoadAdError;

import appopen.AppOpenAd;

/**
 * Stands in for the Google Mobile Ads SDK's remote-side wrapper of an app-open ad load callback:
 * it hands the loaded remote ad on as an AppOpenAd.
 */
public class AppOpenAdLoadCallbackStub {
    private final AppOpenAd.AppOpenAdLoadCallback callback;

    public AppOpenAdLoadCallbackStub(AppOpenAd.AppOpenAdLoadCallback callback, String adUnitId) {
        this.callback = callback;
    }

    public void onAdLoaded(RemoteFullScreenAd ad) {
        callback.onAppOpenAdLoaded(new AppOpenAdImpl(ad));
    }

    public void onAdFailedToLoad(LoadAdError error) {
        callback.onAppOpenAdFailedToLoad(error);
    }
}
