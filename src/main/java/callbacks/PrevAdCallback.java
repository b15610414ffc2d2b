package callbacks;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Follows the previous button's interstitial on screen. Once it is used up or can't be shown, it
 * tells the load callback that the ad is gone, so the button moves again.
 */
public class PrevAdCallback extends FullScreenContentCallback {
    public final InterstitialAdLoadCallback loadCallback;

    public PrevAdCallback(InterstitialAdLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        loadCallback.onAdFailedToLoad(new LoadAdError("The ad was shown."));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        loadCallback.onAdFailedToLoad(new LoadAdError(error.getMessage()));
    }
}
