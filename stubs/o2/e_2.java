// Stand-in for the image library's registry entry: a resource class and its component.
package o2;

import x1.j_2;

public class e_2 {
    public final Class a;
    public final j_2 b;

    public e_2(Class a, j_2 b) {
        this.a = a;
        this.b = b;
    }
}
