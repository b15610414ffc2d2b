package app.net;

/** Told of an event with the elapsed realtime at which it was posted. */
public interface EventListener {
    void onEvent(Object value, long elapsedRealtime);
}
