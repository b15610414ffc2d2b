// Stand-in for the measurement SDK's client: its registered (listener, wrapper) pairs, its service
// once loaded (g, may be null) and the executor of its own thread (a).
package com.google.android.gms.measurement.internal;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class MeasurementClient {
    public final Executor a;
    public final List c = new ArrayList();
    public volatile Service g;

    public MeasurementClient(Executor a, Service g) {
        this.a = a;
        this.g = g;
    }

    /** The measurement service. */
    public interface Service {
        void registerOnMeasurementEventListener(EventListenerProxy listener) throws RemoteException;
    }
}
