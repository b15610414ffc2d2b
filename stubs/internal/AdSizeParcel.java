package internal;

/**
 * Stands in for the Google Mobile Ads SDK's ad size as sent to the ad service.
 */
public class AdSizeParcel {
    public final String format;

    public AdSizeParcel(String format) {
        this.format = format;
    }

    public static AdSizeParcel appOpen() {
        return new AdSizeParcel("app_open");
    }
}
