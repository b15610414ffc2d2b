// Stand-in for the fragment library's host, whose t is its fragment manager.
package androidx.fragment.app;

public class FragmentHostCallback {
    public final FragmentManager t = new FragmentManager();
}
