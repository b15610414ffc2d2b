/*
 * An immutable holder of one app's version name, version code and dynamite version, set once by
 * the constructor and only read afterwards.
 */
package app.measurement;

/** An app's known version. */
public final class AppVersionInfo {
    private final String versionName;
    private final long versionCode;
    /**
     * Stored and returned as given; nothing checks its range.
     */
    private final long dynamiteVersion;

    public AppVersionInfo(String versionName, long versionCode, long dynamiteVersion) {
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.dynamiteVersion = dynamiteVersion;
    }

    public String getVersionName() {
        return versionName;
    }

    public long getVersionCode() {
        return versionCode;
    }

    public long getDynamiteVersion() {
        return dynamiteVersion;
    }
}
