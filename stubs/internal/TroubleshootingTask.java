// Stand-in for the ads SDK's troubleshooting task: no troubleshooting service here, so it logs the ad's debug information.
package internal;

import app.ads.AdContext;
import app.ads.GmaLog;

public final class TroubleshootingTask implements Runnable {
    public final AdContext host;

    public TroubleshootingTask(AdContext host) {
        this.host = host;
    }

    @Override
    public void run() {
        GmaLog.info("Troubleshooting: " + host.debugInfo);
    }
}
