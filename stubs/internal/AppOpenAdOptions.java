package internal;

/**
 * Stands in for the Google Mobile Ads SDK's app-open ad options.
 */
public class AppOpenAdOptions {
    public AppOpenAdOptions(int orientation) {
    }
}
