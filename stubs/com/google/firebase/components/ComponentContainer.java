// Stand-in for the component library's ComponentContainer: what a factory may fetch while building.
package com.google.firebase.components;

import java.util.Set;

public interface ComponentContainer {
    /** The one instance of type, or null when no component provides it. */
    Object a(Class type);

    /** The instances of every set member of type; empty when there are none. */
    Set b(Class type);
}
