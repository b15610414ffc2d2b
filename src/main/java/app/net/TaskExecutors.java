package app.net;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    /** Runs light follow-up work on the thread that finished the work before it. */
    public static final Executor defaultExecutor = MoreExecutors.directExecutor();
}
