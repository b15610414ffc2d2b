// Stand-in for the ads SDK's troubleshooting task: no troubleshooting service here, so it logs the ad's debug information.
package androidx.appcompat.widget;

import app.ads.AdContext;
import app.ads.GmaLog;

public final class i1_2 implements Runnable {
    public final AdContext host;

    public i1_2(AdContext host) {
        this.host = host;
    }

    @Override
    public void run() {
        GmaLog.info("Troubleshooting: " + host.debugInfo);
    }
}
