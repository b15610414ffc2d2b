package app.net;

import java.util.concurrent.atomic.AtomicBoolean;

/** Set once its work has been started, so that the work runs only once. */
public final class OnceGuard {
    public final AtomicBoolean fired = new AtomicBoolean();
}
