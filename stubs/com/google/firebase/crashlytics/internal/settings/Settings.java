// Stand-in for Crashlytics' settings: their version, how long they stay fresh (seconds) and
// when they expire (milliseconds since the epoch).
package com.google.firebase.crashlytics.internal.settings;

public class Settings {
    public final int settingsVersion;
    public final int cacheDuration;
    public final long expiresAt;

    public Settings(int settingsVersion, int cacheDuration, long expiresAt) {
        this.settingsVersion = settingsVersion;
        this.cacheDuration = cacheDuration;
        this.expiresAt = expiresAt;
    }
}
