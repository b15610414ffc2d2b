// Stand-in for the measurement SDK's client: its registered (listener, wrapper) pairs, its service
// once loaded (g, may be null) and the executor of its own thread (a).
package v4;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class p1_2 {
    public final Executor a;
    public final List c = new ArrayList();
    public volatile Service g;

    public p1_2(Executor a, Service g) {
        this.a = a;
        this.g = g;
    }

    /** The measurement service. */
    public interface Service {
        void registerOnMeasurementEventListener(m1_2 listener) throws RemoteException;
    }
}
