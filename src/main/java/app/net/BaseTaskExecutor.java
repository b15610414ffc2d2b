package app.net;

import com.google.common.util.concurrent.Futures;

import java.util.concurrent.Callable;

public abstract class BaseTaskExecutor implements TaskExecutor {

    /** Runs the task on this executor; the future ends with its result or its failure. */
    public ResultFuture submit(Callable task) {
        return new ResultFuture(Futures.submit(task, this));
    }
}
