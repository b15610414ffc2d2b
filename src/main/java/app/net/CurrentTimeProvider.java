package app.net;

/** The clock that settings are dated by. */
public interface CurrentTimeProvider {
    /** Current time in milliseconds since the epoch. */
    long getCurrentTimeMillis();
}
