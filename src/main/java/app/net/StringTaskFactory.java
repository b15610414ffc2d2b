/*
 * A two-kind TaskSource: one kind submits device-signal work, and the other returns an immediate
 * RequestIdSetter.
 */
package app.net;

import android.content.Context;

import com.google.android.gms.internal.ads.AdFutures;

public final class StringTaskFactory implements TaskSource {
    public final int kind;
    public final Object first;
    public final Object second;

    public StringTaskFactory(String first, String second) {
        this.kind = 1;
        this.first = first;
        this.second = second;
    }

    @Override
    public final ResultFuture create() {
        // Kind 0 comes from the executor/context constructor and kind 1 from the two-string one;
        // default therefore covers only kind 1.
        switch (this.kind) {
            case 0:
                return ((BaseTaskExecutor)this.first).submit(new app.ads.DeviceSignalTask(this));
            default:
                // first becomes defaultId and second traceId, matching the order of the
                // constructor's parameters.
                return AdFutures.immediateFuture(new RequestIdSetter((String) first, (String) second));
        }
    }

    public StringTaskFactory(TaskExecutor executor, Context context) {
        this.kind = 0;
        this.first = executor;
        this.second = context;
    }
}
