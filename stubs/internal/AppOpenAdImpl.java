package internal;

import appopen.AppOpenAd;

/**
 * Stands in for the Google Mobile Ads SDK's app-open ad: the remote ad and the stub that passes
 * its events to the app's full-screen callback.
 */
public class AppOpenAdImpl extends AppOpenAd {
    public final RemoteFullScreenAd remoteAd;
    public final FullScreenCallbackStub callbackStub = new FullScreenCallbackStub();

    public AppOpenAdImpl(RemoteFullScreenAd remoteAd) {
        this.remoteAd = remoteAd;
    }
}
