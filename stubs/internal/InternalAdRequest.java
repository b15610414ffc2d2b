package internal;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the Google Mobile Ads SDK's internal ad request.
 */
public class InternalAdRequest {
    public final List<String> testDevices;

    public InternalAdRequest(InternalAdRequestBuilder builder) {
        testDevices = new ArrayList<>(builder.testDevices);
    }
}
