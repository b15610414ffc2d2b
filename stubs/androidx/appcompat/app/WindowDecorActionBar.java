// Stand-in for androidx appcompat's WindowDecorActionBar: the action bar that the window's theme
// supplies.
package androidx.appcompat.app;

public class WindowDecorActionBar extends ActionBar {
}
