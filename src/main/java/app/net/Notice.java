package app.net;

/** A notice posted to a HandlerCallback. */
public interface Notice {
}
