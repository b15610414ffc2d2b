package app.net;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** A message whose class answers the steps of its life through one dispatch method. */
public abstract class ProtoBase {
    private static final Map<Class<?>, ProtoBase> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public abstract Object dispatch(int method, Object arg, Object arg1);

    protected static void registerDefaultInstance(Class<?> type, ProtoBase instance) {
        DEFAULT_INSTANCES.put(type, instance);
    }
}
