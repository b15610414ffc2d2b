// Stand-in for androidx appcompat's WindowDecorActionBar: the action bar that the window's theme
// supplies.
package androidx.appcompat.app;

import android.app.Activity;

public class WindowDecorActionBar extends ActionBar {
    public final Activity activity;

    public WindowDecorActionBar(Activity activity) {
        this.activity = activity;
    }
}
