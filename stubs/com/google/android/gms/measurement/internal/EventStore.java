// Stand-in for the measurement SDK's event store: jobs run on its worker's executor, and the events
// they store are kept in a list as app id and parameters.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class EventStore {
    /** Reports errors; null while the service has none. */
    public MeasurementService service;
    public final List<Pair<String, Bundle>> events = new ArrayList<>();
    private final Worker worker;

    public EventStore(Executor executor) {
        this.worker = new Worker(executor);
    }

    public Worker getWorker() {
        return worker;
    }

    /** The store's worker thread. */
    public static final class Worker {
        private final Executor executor;

        Worker(Executor executor) {
            this.executor = executor;
        }

        public void post(Runnable job) {
            executor.execute(job);
        }
    }
}
