package app.net;

/** Work queued until its service or engine is ready. */
public interface DeferredAction {
    void runDeferred();
}
