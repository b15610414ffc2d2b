package app.dispatch;

import app.ads.AdContext;
import app.jobs.RefreshJob;
import app.net.TaskExecutor;

/** Prepares the debug signals, then refreshes them on the given executor. */
public final class RefreshTask implements Runnable {
    public final AdContext host;
    public final TaskExecutor next;

    public RefreshTask(AdContext host, TaskExecutor next) {
        this.host = host;
        this.next = next;
    }

    @Override
    public void run() {
        host.signalState.markReady();
        next.execute(new RefreshJob(host));
    }
}
