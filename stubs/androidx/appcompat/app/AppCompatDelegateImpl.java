// Stand-in for androidx appcompat's delegate: the fields that MainActivity sets while it installs
// its toolbar as the action bar.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.res.TypedArray;
import android.view.MenuInflater;

public class AppCompatDelegateImpl {
    public final Object host;
    public ActionBar actionBar;
    public MenuInflater menuInflater;
    public CharSequence title;
    public final AppCompatWindowCallback appCompatWindowCallback = new AppCompatWindowCallback();

    public AppCompatDelegateImpl(Activity host) {
        this.host = host;
        this.title = host.getTitle();
    }

    /** A theme with windowActionBar on gets the window decor's action bar. */
    public void initWindowDecorActionBar() {
        Activity activity = (Activity) host;
        TypedArray a = activity.obtainStyledAttributes(new int[]{android.R.attr.windowActionBar});
        boolean hasActionBar = a.getBoolean(0, false);
        a.recycle();
        if (hasActionBar && actionBar == null) {
            actionBar = new WindowDecorActionBar();
        }
    }

    public void invalidateOptionsMenu() {
        ((Activity) host).invalidateOptionsMenu();
    }

    /** Where the window's menu events go: to the action bar's menu callback, once there is one. */
    public static class AppCompatWindowCallback {
        public ToolbarActionBar.MenuCallback actionBarCallback;
    }
}
