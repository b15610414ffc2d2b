package internal;

/**
 * Stands in for the Google Mobile Ads SDK's holder of the one ad service client.
 */
public enum AdsClientProvider {
    INSTANCE;

    public final AdsClient client = new AdsClient();
}
