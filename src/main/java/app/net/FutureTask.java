/*
 * Produces ResultFuture objects for eight kinds of signal work behind the single TaskSource method
 * create(). Each constructor fixes kind to a value from 0 to 7 and stores its arguments in four
 * untyped slots. create() then casts those slots back to the types that constructor stored. Most
 * kinds submit a task wrapping this object to the executor held in first. Kind 1 transforms
 * another source's future, and kind 7 maps its string through ValueMapper with a fallback.
 */
package app.net;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.google.android.gms.internal.ads.AdFutures;
import com.google.android.gms.internal.ads.SignalSourceSettings;

import java.util.Set;
import java.util.concurrent.Executor;

public final class FutureTask implements TaskSource {
    /**
     * Selects the branch of create(); each constructor sets a different value, so the casts in a
     * branch only match the slots written by one constructor.
     */
    public final int kind;
    /**
     * Which type each slot holds depends on kind; the constructor that sets a given kind shows the
     * mapping.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public FutureTask(TaskExecutor executor, Context context, Glide glideParam, ViewGroup container) {
        this.kind = 0;
        this.first = executor;
        this.second = context;
        this.third = glideParam;
        this.fourth = container;
    }

    @Override
    public final ResultFuture create() {
        // The kind chosen by the constructor decides how the result is produced.
        switch (this.kind) {
            case 0:
                // Kinds 0 and 5 both build a LayoutSignalTask; kind 5 uses the two-argument form
                // with null.
                return ((BaseTaskExecutor) this.first).submit(new app.ads.LayoutSignalTask(this));
            case 1:
                // Kind 1 wraps another source's future and applies ResultTransform on the default
                // executor instead of submitting new work.
                return AdFutures.transform(((TaskSource) this.first).create(), new ResultTransform(this), TaskExecutors.defaultExecutor);
            case 2:
                final String value = (String) FlagRegistry.instance.store.get(Flags.SIGNAL_STRING);
                // Kind 2 submits only when the flag string is non-empty, the guard has not fired
                // and the settings are enabled. Firing the guard first makes later calls sharing
                // that guard fall through to the empty result.
                if (value != null && !value.isEmpty() && !((OnceGuard) this.fourth).fired.get() && ((SignalSettings) this.third).enabled) {
                    ((OnceGuard) this.fourth).fired.set(true);
                    return ((BaseTaskExecutor) this.first).submit(new BundleSignalTask(this));
                }
                // When any of those conditions fails, the result is an already-completed empty
                // bundle with 0.
                return AdFutures.immediateFuture(new BundleSignal(new Bundle(), 0));
            case 3:
                return ((BaseTaskExecutor) this.first).submit(new app.ads.DeviceSignalTask(this));
            case 4:
                return ((BaseTaskExecutor) this.first).submit(new IdSignalTask(this));
            case 5:
                return ((BaseTaskExecutor) this.first).submit(new app.ads.LayoutSignalTask(this, null));
            case 6:
                return ((BaseTaskExecutor) this.first).submit(new app.ads.DeviceSignalTask(this, null));
            default:
                // Only kind 7 reaches here, and for it first holds a plain Executor. Any Throwable
                // from the mapping is replaced by the FallbackSignal result, both steps running on
                // that executor.
                return AdFutures.catching(AdFutures.transform(AdFutures.immediateFuture((String)this.second), ValueMapper.INSTANCE, (Executor)this.first),
                        Throwable.class, new app.core.FallbackSignal(this), (Executor)this.first);
        }
    }

    /**
     * Kind 1 stores a source rather than an executor in first, and create() uses only that slot.
     */
    public FutureTask(WrappedTaskSource source, Glide glideParam, Context context, SignalSourceSettings adsParam) {
        this.kind = 1;
        this.first = source;
        this.third = glideParam;
        this.second = context;
        this.fourth = adsParam;
    }

    public FutureTask(TaskExecutor executor, Glide glideParam, PackageInfo packageInfo, app.ads.PackageSettings packageSettings) {
        this.kind = 6;
        this.first = executor;
        this.third = glideParam;
        this.second = packageInfo;
        this.fourth = packageSettings;
    }

    public FutureTask(TaskExecutor executor, SignalRequest request, SignalSettings settings, OnceGuard guard) {
        this.kind = 2;
        this.first = executor;
        this.second = request;
        this.third = settings;
        this.fourth = guard;
    }

    public FutureTask(TaskExecutor executor, ViewGroup container, Context context, Set items) {
        this.kind = 5;
        this.first = executor;
        this.fourth = items;
        this.third = container;
        this.second = context;
    }

    public FutureTask(TaskExecutor executor, SignalQuery query, Glide glideParam, String text) {
        this.kind = 4;
        this.first = executor;
        this.second = query;
        this.third = glideParam;
        this.fourth = text;
    }

    public FutureTask(TaskExecutor executor, Glide glideParam, SignalEnvironment environment, SignalProvider provider) {
        this.kind = 3;
        this.first = executor;
        this.third = glideParam;
        this.second = environment;
        this.fourth = provider;
    }

    /**
     * Kind 7 puts the executor in first and the string that the default branch maps in second.
     */
    public FutureTask(app.config.ConfigSource config, Executor executor, String text, PackageInfo packageInfo) {
        this.kind = 7;
        this.fourth = config;
        this.first = executor;
        this.second = text;
        this.third = packageInfo;
    }
}
