package app.measurement;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The versions known for each package name. */
public final class SignalDataSource {
    public final Map<String, AppVersionInfo> versions = new ConcurrentHashMap<>();

    /** The package's version info, or null when it is not known. */
    public AppVersionInfo find(String packageName) {
        return versions.get(packageName);
    }
}
