// Stand-in for the measurement SDK's service object; here it only owns the logs.
package com.google.android.gms.measurement.internal;

public class d_2 {
    private final b_2 logs = new b_2();

    public b_2 Q() {
        return logs;
    }
}
