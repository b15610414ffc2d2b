/*
 * A sink that accepts one value of any type per call.
 */
package app.net;

public interface ValueSink {
    void putValue(Object obj);
}
