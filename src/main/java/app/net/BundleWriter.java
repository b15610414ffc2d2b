package app.net;

/** Writes its values into the request's bundle. */
public interface BundleWriter {
    void apply(Object packet);
}
