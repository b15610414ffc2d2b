package app.ads;

import android.os.Bundle;
import android.view.ViewGroup;

import java.util.Set;
import java.util.concurrent.Callable;

import app.net.BundleSignal;
import app.net.FutureTask;

/** The layout signal: the ad container's size and, for kind 5, how many items it shows. */
public final class LayoutSignalTask implements Callable<Object> {
    public final FutureTask task;

    public LayoutSignalTask(FutureTask task) {
        this.task = task;
    }

    /** The second argument is not read. */
    public LayoutSignalTask(FutureTask task, Object unused) {
        this(task);
    }

    @Override
    public Object call() {
        ViewGroup container = (ViewGroup) (task.kind == 5 ? task.third : task.fourth);
        Bundle bundle = new Bundle();
        bundle.putInt("width", container.getWidth());
        bundle.putInt("height", container.getHeight());
        if (task.kind == 5) {
            bundle.putInt("items", ((Set) task.fourth).size());
        }
        return new BundleSignal(bundle, 3);
    }
}
