package internal;

import android.os.RemoteException;

/**
 * Stands in for the Google Mobile Ads SDK's remote native ad loader.
 */
public interface RemoteAdLoader {
    void loadAd(AdRequestParcel request) throws RemoteException;
}
