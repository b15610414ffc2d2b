package app.net;

import android.os.Bundle;

/** One text signal, written into the request under the key of its type. */
public final class ValueSignal implements BundleWriter {
    public final String value;
    public final int type;

    public ValueSignal(String value, int type) {
        this.value = value;
        this.type = type;
    }

    @Override
    public void apply(Object packet) {
        ((Bundle) packet).putString("signal_" + type, value);
    }
}
