package app.net;

import com.google.common.util.concurrent.MoreExecutors;

public final class ExecutorHolder {
    /** Calls bound listeners on the thread that reports the change. */
    public static final TaskExecutor defaultExecutor = new ExecutorWrapper(MoreExecutors.directExecutor());
}
