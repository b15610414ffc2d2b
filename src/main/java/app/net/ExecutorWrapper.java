package app.net;

import java.util.concurrent.Executor;

/** A task executor that runs its work on the executor it wraps. */
public class ExecutorWrapper extends BaseTaskExecutor {
    public final Executor executor;

    public ExecutorWrapper(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        executor.execute(task);
    }
}
