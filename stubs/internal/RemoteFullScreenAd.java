package internal;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import dynamic.ActivityHolder;

/**
 * Stands in for the Google Mobile Ads SDK's remote full-screen ad: a blank ad that can be shown
 * once. A show reports shown, then dismissed; a second show reports failed to show.
 */
public class RemoteFullScreenAd {
    /** The activity the ad was shown over; null until it is shown. */
    public Activity shownIn;

    public void show(ActivityHolder holder, FullScreenCallbackStub stub) throws RemoteException {
        FullScreenContentCallback callback = stub.fullScreenContentCallback;
        if (shownIn != null) {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(new AdError("The ad has already been shown."));
            }
            return;
        }
        shownIn = holder.activity;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }
}
