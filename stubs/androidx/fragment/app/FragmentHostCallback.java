// Stand-in for androidx fragment's host, which owns its fragment manager.
package androidx.fragment.app;

public class FragmentHostCallback {
    public final FragmentManager fragmentManager = new FragmentManager();
}
