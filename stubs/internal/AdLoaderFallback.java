package internal;

import android.util.Log;

/**
 * Stands in for the Google Mobile Ads SDK's loader used when no remote loader could be built: it
 * loads nothing and says so.
 */
public class AdLoaderFallback {
    public void loadAd(AdRequestParcel request) {
        Log.e("Ads", "The ad service is not available, so no ad is loaded.");
    }
}
