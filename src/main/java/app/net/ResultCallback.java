/*
 * A callback that is handed one result object through consume.
 */
package app.net;

public interface ResultCallback {
    void consume(Object obj);
}
