package app.net;

import android.os.Bundle;

/** A bundle of signals, written into the request under the key of its type. */
public final class BundleSignal implements BundleWriter {
    public final Bundle bundle;
    public final int type;

    public BundleSignal(Bundle bundle, int type) {
        this.bundle = bundle;
        this.type = type;
    }

    @Override
    public void apply(Object packet) {
        ((Bundle) packet).putBundle("signal_" + type, bundle);
    }
}
