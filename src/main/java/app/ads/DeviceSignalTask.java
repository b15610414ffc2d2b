/*
 * Builds one device signal as a typed bundle. It picks the source by the source's runtime type
 * and, for a FutureTask, by its kind. The types are 4 for screen density, 7 for provider signals
 * and 8 for the app version.
 */
package app.ads;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.concurrent.Callable;

import app.net.BundleSignal;
import app.net.FutureTask;
import app.net.SignalEnvironment;
import app.net.SignalProvider;
import app.net.StringTaskFactory;

/**
 * The device signal of its source: a context's screen density (StringTaskFactory), the provider's
 * signals of its environment (FutureTask kind 3) or the package's version (FutureTask kind 6).
 */
public final class DeviceSignalTask implements Callable<Object> {
    /**
     * Held as Object so both constructors can share it; call() treats anything that is not a
     * StringTaskFactory as a FutureTask.
     */
    public final Object source;

    public DeviceSignalTask(StringTaskFactory source) {
        this.source = source;
    }

    public DeviceSignalTask(FutureTask source) {
        this.source = source;
    }

    /** The second argument is not read. */
    public DeviceSignalTask(FutureTask source, Object unused) {
        this(source);
    }

    @Override
    public Object call() {
        Bundle bundle = new Bundle();
        if (source instanceof StringTaskFactory) {
            Context context = (Context) ((StringTaskFactory) source).second;
            bundle.putFloat("density", context.getResources().getDisplayMetrics().density);
            return new BundleSignal(bundle, 4);
        }
        // Every kind except 3 reaches the version branch below, not only kind 6.
        if (((FutureTask) source).kind == 3) {
            FutureTask task = (FutureTask) source;
            bundle.putAll(((SignalProvider) task.fourth).provide((SignalEnvironment) task.second));
            return new BundleSignal(bundle, 7);
        }
        // versionName may be null, while the long version code joins the major and minor version
        // codes into one value.
        PackageInfo info = (PackageInfo) ((FutureTask) source).second;
        bundle.putString("app_version", info.versionName);
        bundle.putLong("app_version_int", info.getLongVersionCode());
        return new BundleSignal(bundle, 8);
    }
}
