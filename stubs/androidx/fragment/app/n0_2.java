// Stand-in for the fragment library's FragmentManager: Z runs the pending actions.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class n0_2 {
    public final List<Runnable> pending = new ArrayList<>();

    public void Z() {
        while (!pending.isEmpty()) {
            pending.remove(0).run();
        }
    }
}
