// Stand-in for the measurement SDK's event store: jobs run on its worker's executor, and the events
// they store are kept in a list as app id and parameters.
package z4;

import android.os.Bundle;
import android.util.Pair;

import com.google.android.gms.measurement.internal.d_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class k5_2 {
    /** Reports errors; null while the service has none. */
    public d_2 l;
    public final List<Pair<String, Bundle>> events = new ArrayList<>();
    private final Worker worker;

    public k5_2(Executor executor) {
        this.worker = new Worker(executor);
    }

    public Worker b() {
        return worker;
    }

    /** The store's worker thread. */
    public static final class Worker {
        private final Executor executor;

        Worker(Executor executor) {
            this.executor = executor;
        }

        public void p(Runnable job) {
            executor.execute(job);
        }
    }
}
