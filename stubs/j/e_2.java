// Stand-in for the measurement SDK's job that stores an app's event in the event store.
package j;

import android.os.Bundle;
import android.util.Pair;

import libversion.Wrapper;
import z4.k5_2;

public class e_2 implements Runnable {
    private final Wrapper logger;
    private final String appId;
    private final Bundle bundle;

    public e_2(Wrapper logger, String appId, Bundle bundle) {
        this.logger = logger;
        this.appId = appId;
        this.bundle = bundle;
    }

    @Override
    public void run() {
        ((k5_2) logger.target).events.add(Pair.create(appId, bundle));
    }
}
