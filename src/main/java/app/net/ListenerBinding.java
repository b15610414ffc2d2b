package app.net;

/** A listener with the executor it is called on. */
public class ListenerBinding {
    public final ChangeListener listener;
    public final TaskExecutor executor;

    public ListenerBinding(ChangeListener listener, TaskExecutor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
