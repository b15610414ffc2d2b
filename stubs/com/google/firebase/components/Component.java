// Stand-in for Firebase's Component: the type it provides, what it depends on, whether
// it is the one value of its type or a member of the type's set, and the factory that builds it.
package com.google.firebase.components;

import java.util.ArrayList;
import java.util.List;

public final class Component {
    public final Class type;
    public final List<Dependency> dependencies;
    /** 0: the one instance of its type; 1: one member of the set of its type. */
    public final int kind;
    public final ComponentFactory factory;

    private Component(Builder builder) {
        this.type = builder.type;
        this.dependencies = builder.dependencies;
        this.kind = builder.kind;
        this.factory = builder.factory;
    }

    public static Builder builder(Class type) {
        return new Builder(type);
    }

    /** Collects a component's parts; {@link Builder#build} builds it. */
    public static final class Builder {
        final Class type;
        final List<Dependency> dependencies = new ArrayList<>();
        public int kind;
        public ComponentFactory factory;

        Builder(Class type) {
            this.type = type;
        }

        public Builder add(Dependency dependency) {
            dependencies.add(dependency);
            return this;
        }

        public Component build() {
            return new Component(this);
        }
    }
}
