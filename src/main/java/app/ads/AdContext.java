package app.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

/** The debug menu of one ad: the context it was opened in and the ad's debug information. */
public final class AdContext {
    public final Context context;
    /** The ad's debug information as query text ("key=value&..."), or null. */
    public final String debugInfo;
    public final SignalState signalState = new SignalState();

    public AdContext(Context context, String debugInfo) {
        this.context = context;
        this.debugInfo = debugInfo;
    }

    /** Shows the debug menu, whose choices the DebugMenuClickListener dispatches. */
    public void launch(Context context) {
        if (!(context instanceof Activity)) {
            GmaLog.warn("Can not create dialog without Activity Context");
            return;
        }
        String[] items = {"Ad information", "Creative preview", "Troubleshooting", "Debug signals", "Refresh signals"};
        new AlertDialog.Builder(context).setTitle("Select a debug mode")
                .setItems(items, new DebugMenuClickListener(this, 0, 1, 2, 3, 4)).create().show();
    }
}
