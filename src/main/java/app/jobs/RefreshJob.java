/*
 * A runnable that logs, then restarts the process-wide debug signals with the context stored in
 * the given ad host.
 */
package app.jobs;

import app.ads.AdContext;
import app.ads.GmaLog;
import app.core.MobileAdsGlobals;

/** Restarts the debug signals with the host's context. */
public final class RefreshJob implements Runnable {
    public final AdContext host;

    public RefreshJob(AdContext host) {
        this.host = host;
    }

    @Override
    public void run() {
        GmaLog.info("Refreshing debug signals.");
        // Replaces any context that an earlier start stored.
        MobileAdsGlobals.INSTANCE.debugSignals.start(host.context);
    }
}
