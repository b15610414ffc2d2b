package internal;

import android.content.Context;

/**
 * Stands in for the Google Mobile Ads SDK's maker of remote native ad loader builders.
 */
public class AdLoaderBuilderCreator {
    private final AdsClient client;

    public AdLoaderBuilderCreator(AdsClient client, Context context, String adUnitId, AdapterCreator adapterCreator) {
        this.client = client;
    }

    /** The stand-in service has one path, so the remote flag changes nothing. */
    public RemoteAdLoaderBuilder createBuilder(Context context, boolean remote) {
        return new RemoteAdLoaderBuilder(client);
    }
}
