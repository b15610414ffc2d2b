// Stand-in for the SDK's listener event: one call made on each listener.
package internal;

public interface ListenerEvent {
    void invoke(Object listener);
}
