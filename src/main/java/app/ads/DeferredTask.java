/*
 * Runnable that acts on an ad context on whatever thread runs it: mode 0 launches the context with
 * its own Android context, and any other mode starts the global debug signals with it.
 */
package app.ads;

import java.util.Objects;

import app.core.MobileAdsGlobals;

public final class DeferredTask implements Runnable {
    public final int mode;
    public final AdContext owner;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                AdContext adsFactory = this.owner;
                adsFactory.launch(adsFactory.context);
                return;
            default:
                AdContext adContext = this.owner;
                Objects.requireNonNull(adContext);
                MobileAdsGlobals.INSTANCE.debugSignals.start(adContext.context);
                return;
        }
    }

    public DeferredTask(AdContext adsFactory, int i) {
        this.mode = i;
        // The owner is stored the same way for every mode.
        if (i != 1) {
            this.owner = adsFactory;
        } else {
            this.owner = adsFactory;
        }
    }
}
