package app.core;

import android.content.Context;

import app.ads.GmaLog;

/** The debug signals: once started, they are sent with the context they were started with. */
public final class DebugSignals {
    public volatile Context context;

    public void start(Context context) {
        this.context = context;
        GmaLog.info("Debug signals started.");
    }
}
