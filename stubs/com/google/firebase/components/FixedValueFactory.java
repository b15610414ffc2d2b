// Stand-in for Firebase's fixed-value factory: every build returns the given value.
package com.google.firebase.components;

public final class FixedValueFactory implements ComponentFactory {
    private final Object value;

    public FixedValueFactory(Object value) {
        this.value = value;
    }

    @Override
    public Object create(ComponentContainer registry) {
        return value;
    }
}
