package app.core;

import android.content.pm.PackageInfo;
import android.os.Bundle;

import app.ads.GmaLog;
import app.net.BundleSignal;
import app.net.FutureTask;
import app.net.Mapper;

/** When the version text can not be read, the version signal falls back to the package's own version. */
public final class FallbackSignal implements Mapper {
    public final FutureTask task;

    public FallbackSignal(FutureTask task) {
        this.task = task;
    }

    @Override
    public Object apply(Object error) {
        GmaLog.warn("Version signal failed, using the package version.", (Throwable) error);
        Bundle bundle = new Bundle();
        bundle.putInt("version", (int) ((PackageInfo) task.third).getLongVersionCode());
        return new BundleSignal(bundle, 6);
    }
}
