// Stand-in for the component library's Component: the type it provides, what it depends on, whether
// it is the one value of its type or a member of the type's set, and the factory that builds it.
package f6;

import java.util.ArrayList;
import java.util.List;

public final class c_2 {
    public final Class type;
    public final List<p_2> dependencies;
    /** 0: the one instance of its type; 1: one member of the set of its type. */
    public final int d;
    public final f_2 e;

    private c_2(a_2 builder) {
        this.type = builder.type;
        this.dependencies = builder.dependencies;
        this.d = builder.d;
        this.e = builder.e;
    }

    public static a_2 a(Class type) {
        return new a_2(type);
    }

    /** Collects a component's parts; {@link #b} builds it. */
    public static final class a_2 {
        final Class type;
        final List<p_2> dependencies = new ArrayList<>();
        public int d;
        public f_2 e;

        a_2(Class type) {
            this.type = type;
        }

        public a_2 a(p_2 dependency) {
            dependencies.add(dependency);
            return this;
        }

        public c_2 b() {
            return new c_2(this);
        }
    }
}
