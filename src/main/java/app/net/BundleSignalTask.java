package app.net;

import android.os.Bundle;

import java.util.concurrent.Callable;

/** Builds the bundle signal: the request's extras and the flag's signal text. */
public final class BundleSignalTask implements Callable<Object> {
    public final FutureTask task;

    public BundleSignalTask(FutureTask task) {
        this.task = task;
    }

    @Override
    public Object call() {
        Bundle bundle = new Bundle(((SignalRequest) task.second).extras);
        bundle.putString("signal", (String) FlagRegistry.instance.store.get(Flags.SIGNAL_STRING));
        return new BundleSignal(bundle, 0);
    }
}
