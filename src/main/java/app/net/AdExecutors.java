package app.net;

import java.util.concurrent.Executors;

/** The executors of the ads code's background work. */
public final class AdExecutors {
    /** A pool for work that may run side by side. */
    public static TaskExecutor defaultExecutor = new ExecutorWrapper(Executors.newCachedThreadPool());
    /** One thread that runs its work in order. */
    public static TaskExecutor alternateExecutor = new ExecutorWrapper(Executors.newSingleThreadExecutor());
}
