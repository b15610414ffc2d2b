package callbacks;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Follows the next button's interstitial on screen, as PrevAdCallback does the previous one's.
 */
public class NextAdCallback extends PrevAdCallback {
    public NextAdCallback(InterstitialAdLoadCallback loadCallback) {
        super(loadCallback);
    }
}
