package internal;

import java.util.List;

/**
 * Stands in for the Google Mobile Ads SDK's ad request as sent to the ad service.
 */
public class AdRequestParcel {
    public final String packageName;
    public final List<String> testDevices;

    public AdRequestParcel(String packageName, List<String> testDevices) {
        this.packageName = packageName;
        this.testDevices = testDevices;
    }
}
