package app.net;

import android.content.Context;
import android.os.Bundle;

/** Turns the wrapped source's text into the app's signal, keyed by the app's package name. */
public final class ResultTransform implements Mapper {
    public final FutureTask task;

    public ResultTransform(FutureTask task) {
        this.task = task;
    }

    @Override
    public Object apply(Object value) {
        Bundle bundle = new Bundle();
        bundle.putString(((Context) task.second).getPackageName(), (String) value);
        return new BundleSignal(bundle, 1);
    }
}
