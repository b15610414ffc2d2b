// Stand-in for the measurement SDK's job that registers an event listener with the client's service
// when the client's thread runs it.
package v4;

import android.os.RemoteException;
import android.util.Log;

public class d1_2 implements Runnable {
    public final p1_2 client;
    public final m1_2 listener;

    public d1_2(p1_2 client, m1_2 listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (client.g == null) {
            Log.w("FA", "Measurement service not loaded; event listener not registered.");
            return;
        }
        try {
            client.g.registerOnMeasurementEventListener(listener);
        } catch (RemoteException e) {
            Log.w("FA", "Failed to register event listener.", e);
        }
    }
}
