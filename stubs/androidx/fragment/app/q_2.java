// Stand-in for the fragment library's host, whose t is its fragment manager.
package androidx.fragment.app;

public class q_2 {
    public final n0_2 t = new n0_2();
}
