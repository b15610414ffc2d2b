package internal;

import android.os.RemoteException;

import com.google.android.gms.ads.LoadAdError;

/**
 * Stands in for the Google Mobile Ads SDK's remote app-open ad manager: loads one blank
 * full-screen ad per request and tells the listener.
 */
public class RemoteAdManager {
    private final AdsClient client;
    private AppOpenAdLoadCallbackStub listener;

    public RemoteAdManager(AdsClient client) {
        this.client = client;
    }

    /** Every blank ad suits any orientation. */
    public void setAppOpenAdOptions(AppOpenAdOptions options) throws RemoteException {
    }

    public void setAppOpenListener(AppOpenAdLoadCallbackStub listener) throws RemoteException {
        this.listener = listener;
    }

    public void loadAppOpenAd(AdRequestParcel request) throws RemoteException {
        LoadAdError error = client.request();
        if (listener == null) {
            return;
        }
        if (error == null) {
            listener.onAdLoaded(new RemoteFullScreenAd());
        } else {
            listener.onAdFailedToLoad(error);
        }
    }
}
