package app.net;

import java.util.concurrent.Callable;

/** Looks up the id of the task's text through its query. */
public final class IdSignalTask implements Callable<Object> {
    public final FutureTask task;

    public IdSignalTask(FutureTask task) {
        this.task = task;
    }

    @Override
    public Object call() {
        return new ValueSignal(((SignalQuery) task.second).find((String) task.fourth), 5);
    }
}
