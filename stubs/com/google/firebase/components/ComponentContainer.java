// Stand-in for Firebase's ComponentContainer: what a factory may fetch while building.
package com.google.firebase.components;

import java.util.Set;

public interface ComponentContainer {
    /** The one instance of type, or null when no component provides it. */
    Object get(Class type);

    /** The instances of every set member of type; empty when there are none. */
    Set setOf(Class type);
}
