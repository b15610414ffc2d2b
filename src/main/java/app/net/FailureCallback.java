/*
 * A callback that is told of a failed piece of work through its throwable.
 */
package app.net;

public interface FailureCallback {
    void onError(Throwable error);
}
