package app.net;

/** A listener that MultiHolder binds to an executor. */
public interface ChangeListener {
}
