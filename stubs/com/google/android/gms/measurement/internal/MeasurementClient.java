// Stand-in for the measurement SDK's client: its registered (listener, wrapper) pairs, its service
// once loaded (may be null) and the executor of its own thread.
package com.google.android.gms.measurement.internal;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class MeasurementClient {
    public final Executor executor;
    public final List listeners = new ArrayList();
    public volatile Service service;

    public MeasurementClient(Executor executor, Service service) {
        this.executor = executor;
        this.service = service;
    }

    /** The measurement service. */
    public interface Service {
        void registerOnMeasurementEventListener(EventListenerProxy listener) throws RemoteException;
    }
}
