package app.net;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();

    /** The current value of each flag, its default until set. */
    public final Map<Flags, Object> store = new ConcurrentHashMap<>();

    private FlagRegistry() {
        for (Flags flag : Flags.values()) {
            store.put(flag, flag.defaultValue);
        }
    }
}
