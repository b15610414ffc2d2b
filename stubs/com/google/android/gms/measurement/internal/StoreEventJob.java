// Stand-in for the measurement SDK's job that stores an app's event in the event store.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.util.Pair;

import libversion.Wrapper;

public class StoreEventJob implements Runnable {
    private final Wrapper logger;
    private final String appId;
    private final Bundle bundle;

    public StoreEventJob(Wrapper logger, String appId, Bundle bundle) {
        this.logger = logger;
        this.appId = appId;
        this.bundle = bundle;
    }

    @Override
    public void run() {
        ((EventStore) logger.target).events.add(Pair.create(appId, bundle));
    }
}
