package app.net;

/** A loaded engine that can be released. */
public interface EngineHandle {
    void release();
}
