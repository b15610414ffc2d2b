// Stand-in for the measurement SDK's service object; here it only owns the logs.
package com.google.android.gms.measurement.internal;

public class MeasurementService {
    private final MeasurementLogs logs = new MeasurementLogs();

    public MeasurementLogs getLogs() {
        return logs;
    }
}
