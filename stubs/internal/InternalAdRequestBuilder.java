package internal;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the Google Mobile Ads SDK's builder of an internal ad request.
 */
public class InternalAdRequestBuilder {
    public final List<String> testDevices = new ArrayList<>();
}
