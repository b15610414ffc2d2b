// Stand-in for androidx appcompat's ActionBar.
package androidx.appcompat.app;

public abstract class ActionBar {
    public void onDestroy() {
    }
}
