package internal;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;

/**
 * Stands in for the Google Mobile Ads SDK's client of the ad service, which every ad request
 * goes to. The stand-in service fills every request with a blank ad.
 */
public class AdsClient {
    /** Set by tests only, to reach the paths where no ad can be had. */
    public boolean noFill;
    /** The application context the SDK was initialised with. */
    public Context context;

    /** Serves one request: null when it is filled, else why not. */
    public LoadAdError request() {
        return noFill ? new LoadAdError("No fill.") : null;
    }
}
