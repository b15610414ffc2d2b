package appopen;

import com.google.android.gms.ads.LoadAdError;

/**
 * Stands in for the Google Mobile Ads SDK's AppOpenAd: an ad shown as the app comes to the
 * foreground.
 */
public abstract class AppOpenAd {
    /** Told how an app-open ad load ends. */
    public abstract static class AppOpenAdLoadCallback {
        public void onAppOpenAdLoaded(AppOpenAd ad) {
        }

        public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
        }
    }
}
