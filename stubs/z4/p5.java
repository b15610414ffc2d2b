// Stand-in for the measurement SDK's event logger: logs an event for an app.
package z4;

import android.os.Bundle;

public interface p5 {
    void e(String appId, String event, Bundle bundle);
}
