package internal;

import android.content.Context;

/**
 * Stands in for the Google Mobile Ads SDK's converter of a request into the form the ad service
 * takes.
 */
public class AdRequestConverter {
    public static final AdRequestConverter DEFAULT = new AdRequestConverter();

    public AdRequestParcel toParcel(Context context, InternalAdRequest request) {
        return new AdRequestParcel();
    }
}
