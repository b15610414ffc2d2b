package internal;

import android.content.Context;

/**
 * Stands in for the Google Mobile Ads SDK's maker of remote app-open ad managers.
 */
public class AppOpenAdManagerCreator {
    private final AdsClient client;

    public AppOpenAdManagerCreator(AdsClient client, Context context, AdSizeParcel adSize, String adUnitId,
            AdapterCreator adapterCreator, int version) {
        this.client = client;
    }

    /** The stand-in service has one path, so the remote flag changes nothing. */
    public RemoteAdManager createManager(Context context, boolean remote) {
        return new RemoteAdManager(client);
    }
}
