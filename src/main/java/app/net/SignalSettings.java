package app.net;

public final class SignalSettings {
    /** Whether the bundle signal may be sent at all. */
    public final boolean enabled;

    public SignalSettings(boolean enabled) {
        this.enabled = enabled;
    }
}
