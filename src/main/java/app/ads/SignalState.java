package app.ads;

/** Whether the debug signals have been prepared. */
public final class SignalState {
    private volatile boolean ready;

    public boolean isReady() {
        return ready;
    }

    public void markReady() {
        ready = true;
    }
}
