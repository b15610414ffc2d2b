// Stand-in for the ads SDK's creative preview task: no preview service here, so it only logs the request.
package internal;

import app.ads.AdContext;
import app.ads.GmaLog;

public final class CreativePreviewTask implements Runnable {
    public CreativePreviewTask(AdContext host) {
    }

    @Override
    public void run() {
        GmaLog.info("Creative preview requested; no preview service is available.");
    }
}
