package dynamic;

import android.app.Activity;

/**
 * Stands in for Google Play services' wrapper that hands an activity to a remote object.
 */
public class ActivityHolder {
    public final Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
