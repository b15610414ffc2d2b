package internal;

/**
 * Stands in for the Google Mobile Ads SDK's ad size as sent to the ad service.
 */
public class AdSizeParcel {
    public static AdSizeParcel appOpen() {
        return new AdSizeParcel();
    }
}
