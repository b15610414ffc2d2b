package internal;

import android.os.RemoteException;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stands in for the Google Mobile Ads SDK's remote builder of a native ad loader. A built loader
 * hands a placeholder ad to the loaded-listener, or tells the ad listener why there is none.
 */
public class RemoteAdLoaderBuilder {
    private final AdsClient client;
    private AdLoadedListenerStub loadedListener;
    private AdListenerStub adListener;

    public RemoteAdLoaderBuilder(AdsClient client) {
        this.client = client;
    }

    public void setNativeAdLoadedListener(AdLoadedListenerStub listener) throws RemoteException {
        loadedListener = listener;
    }

    public void setAdListener(AdListenerStub listener) throws RemoteException {
        adListener = listener;
    }

    public RemoteAdLoader build() throws RemoteException {
        AdLoadedListenerStub loaded = loadedListener;
        AdListenerStub listener = adListener;
        return request -> {
            LoadAdError error = client.request();
            if (error == null && loaded != null) {
                loaded.onNativeAdLoaded(new NativeAd("Ad"));
            } else if (error != null && listener != null) {
                listener.onAdFailedToLoad(error);
            }
        };
    }
}
