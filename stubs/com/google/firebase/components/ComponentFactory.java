// Stand-in for Firebase's ComponentFactory: builds a component's instance from the
// registry it is registered in.
package com.google.firebase.components;

public interface ComponentFactory {
    Object create(ComponentContainer registry);
}
