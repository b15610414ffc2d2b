package app.net;

/** The flags the ads code reads, each with its default value. */
public enum Flags {
    /** Text sent once per guard as the bundle signal; empty sends none. */
    SIGNAL_STRING(""),
    /** Whether the request id is the trace id rather than the default id. */
    USE_TRACE_ID(false);

    public final Object defaultValue;

    Flags(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
