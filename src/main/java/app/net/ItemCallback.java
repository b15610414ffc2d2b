package app.net;

/** A callback kept with one tracked item. */
public interface ItemCallback {
}
