// Stand-in for the component library's Component: the type it provides, what it depends on, whether
// it is the one value of its type or a member of the type's set, and the factory that builds it.
package com.google.firebase.components;

import java.util.ArrayList;
import java.util.List;

public final class Component {
    public final Class type;
    public final List<Dependency> dependencies;
    /** 0: the one instance of its type; 1: one member of the set of its type. */
    public final int d;
    public final ComponentFactory e;

    private Component(a_2 builder) {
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
        final List<Dependency> dependencies = new ArrayList<>();
        public int d;
        public ComponentFactory e;

        a_2(Class type) {
            this.type = type;
        }

        public a_2 a(Dependency dependency) {
            dependencies.add(dependency);
            return this;
        }

        public Component b() {
            return new Component(this);
        }
    }
}
