package app.net;

/** An item kept by its int key. */
public interface TrackedItem {
}
