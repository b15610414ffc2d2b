package app.net;

/** Looks up the id known for a name; null when there is none. */
public interface SignalQuery {
    String find(String name);
}
