package internal;

/**
 * Stands in for the Google Mobile Ads SDK's internal ad request; the stand-in service needs none
 * of what its builder collects.
 */
public class InternalAdRequest {
    public InternalAdRequest(InternalAdRequestBuilder builder) {
    }
}
