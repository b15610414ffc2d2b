// Stand-in for the measurement SDK's job that registers an event listener with the client's service
// when the client's thread runs it.
package com.google.android.gms.measurement.internal;

import android.os.RemoteException;
import android.util.Log;

public class RegisterListenerJob implements Runnable {
    public final MeasurementClient client;
    public final EventListenerProxy listener;

    public RegisterListenerJob(MeasurementClient client, EventListenerProxy listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (client.service == null) {
            Log.w("FA", "Measurement service not loaded; event listener not registered.");
            return;
        }
        try {
            client.service.registerOnMeasurementEventListener(listener);
        } catch (RemoteException e) {
            Log.w("FA", "Failed to register event listener.", e);
        }
    }
}
