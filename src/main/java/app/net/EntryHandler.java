package app.net;

/** Applies the entries named by keys to obj. */
public interface EntryHandler {
    void applyEntries(Object obj, KeyList keys);
}
