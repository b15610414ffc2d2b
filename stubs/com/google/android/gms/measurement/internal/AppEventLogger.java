// Stand-in for the measurement SDK's event logger: logs an event for an app.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public interface AppEventLogger {
    void logAppEvent(String appId, String event, Bundle bundle);
}
