package app.net;

import java.util.concurrent.Executor;

/** An executor the ads code hands its work to. */
public interface TaskExecutor extends Executor {
}
