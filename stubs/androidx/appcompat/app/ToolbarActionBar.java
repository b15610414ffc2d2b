// Stand-in for androidx appcompat's ToolbarActionBar: a toolbar serving as the action bar; it
// shows the window title unless the toolbar has a title of its own.
package androidx.appcompat.app;

import androidx.appcompat.widget.Toolbar;

public class ToolbarActionBar extends ActionBar {
    public final MenuCallback menuCallback = new MenuCallback();

    public ToolbarActionBar(Toolbar toolbar, CharSequence title, AppCompatDelegateImpl.AppCompatWindowCallback callback) {
        if (toolbar.getTitle() == null) {
            toolbar.setTitle(title);
        }
    }

    /** Receives the window's menu events for this bar. */
    public class MenuCallback {
    }
}
