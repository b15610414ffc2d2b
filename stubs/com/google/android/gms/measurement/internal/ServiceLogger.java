// Stand-in for a measurement SDK object that logs through its service's logs.
package com.google.android.gms.measurement.internal;

public class ServiceLogger {
    public final MeasurementService service;

    public ServiceLogger(MeasurementService service) {
        this.service = service;
    }
}
