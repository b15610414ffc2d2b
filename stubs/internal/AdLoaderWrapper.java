package internal;

/**
 * Stands in for the Google Mobile Ads SDK's wrapper that makes the fallback loader a remote
 * loader.
 */
public class AdLoaderWrapper implements RemoteAdLoader {
    private final AdLoaderFallback fallback;

    public AdLoaderWrapper(AdLoaderFallback fallback) {
        this.fallback = fallback;
    }

    @Override
    public void loadAd(AdRequestParcel request) {
        fallback.loadAd(request);
    }
}
