package app.tasks;

import app.ads.AdContext;
import app.ads.DeferredTask;
import app.net.TaskExecutor;

/** Prepares the debug signals, then starts them on the given executor. */
public final class SignalTask implements Runnable {
    public final AdContext host;
    public final TaskExecutor next;

    public SignalTask(AdContext host, TaskExecutor next) {
        this.host = host;
        this.next = next;
    }

    @Override
    public void run() {
        host.signalState.markReady();
        next.execute(new DeferredTask(host, 1));
    }
}
