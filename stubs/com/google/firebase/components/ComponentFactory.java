// Stand-in for the component library's ComponentFactory: builds a component's instance from the
// registry it is registered in.
package com.google.firebase.components;

public interface ComponentFactory {
    Object a(ComponentContainer registry);
}
