package app.net;

import android.os.Bundle;

/** Reads a decimal version from the text; other text fails with NumberFormatException. */
public final class ValueMapper implements Mapper {
    public static final Mapper INSTANCE = new ValueMapper();

    @Override
    public Object apply(Object value) {
        Bundle bundle = new Bundle();
        bundle.putInt("version", Integer.parseInt((String) value));
        return new BundleSignal(bundle, 6);
    }
}
