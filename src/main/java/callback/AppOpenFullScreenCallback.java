package callback;

import com.google.android.gms.ads.FullScreenContentCallback;

import com.melnelio.tamilringtones.app.AppOpenManager;

/**
 * Follows the app-open ad on screen: marks it showing, and once it is dismissed drops it and
 * loads the next one.
 */
public class AppOpenFullScreenCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;

    public AppOpenFullScreenCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }
}
