// Stand-in for the ads SDK's creative preview task: no preview service here, so it only logs the request.
package androidx.activity;

import app.ads.AdContext;
import app.ads.GmaLog;

public final class b_2 implements Runnable {
    public b_2(AdContext host) {
    }

    @Override
    public void run() {
        GmaLog.info("Creative preview requested; no preview service is available.");
    }
}
