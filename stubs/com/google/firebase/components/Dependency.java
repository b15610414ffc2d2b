// Stand-in for Firebase's Dependency: a type a component needs, how much
// (0 optional, 1 required, 2 the whole set) and how it is handed over (0 directly).
package com.google.firebase.components;

public final class Dependency {
    public final Class type;
    public final int need;

    public Dependency(Class type, int need, int injection) {
        this.type = type;
        this.need = need;
    }
}
