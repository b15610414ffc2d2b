// Stand-in for Play services' availability check: 0 when a version at least minVersion is usable.
package availability;

import android.content.Context;

public interface AvailabilityChecker {
    int getAvailability(Context context, int minVersion);
}
