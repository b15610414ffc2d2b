// Stand-in for the fragment library's FragmentManager: Z runs the pending actions. Nothing here
// queues any, so there are none to run.
package androidx.fragment.app;

public class FragmentManager {
    public void Z() {
    }
}
