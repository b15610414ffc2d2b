package app.lookup;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.keys.Key;

public final class Registry {
    public final Map<Key, Object> entries = new ConcurrentHashMap<>();

    /** The value registered under the key, or null. */
    public static Object resolve(Registry registry, Key key) {
        return registry.entries.get(key);
    }
}
