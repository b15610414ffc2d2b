// Stand-in for a measurement SDK object that logs through its service's logs.
package com.google.android.gms.measurement.internal;


public class ServiceLogger {
    public final MeasurementService a;

    public ServiceLogger(MeasurementService a) {
        this.a = a;
    }
}
