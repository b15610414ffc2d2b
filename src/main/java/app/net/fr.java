package app.net;

/** The clock that settings are dated by. */
public interface fr {
    /** Current time in milliseconds since the epoch. */
    long a();
}
