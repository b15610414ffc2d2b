// Stand-in for Firebase's runtime: holds the registered components and builds each
// one once, on first request, from its factory, handing the factory this registry.
package com.google.firebase.components;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ComponentRuntime implements ComponentContainer {
    private final List<Component> components;
    private final Map<Component, Object> instances = new HashMap<>();

    /** Fails when a component requires a type that no registered component provides. */
    public ComponentRuntime(List<Component> components) {
        this.components = components;
        for (Component component : components) {
            for (Dependency dependency : component.dependencies) {
                if (dependency.need == 1 && !provides(dependency.type)) {
                    throw new IllegalArgumentException("Unsatisfied dependency for component "
                            + component.type.getName() + ": " + dependency.type.getName());
                }
            }
        }
    }

    private boolean provides(Class type) {
        for (Component component : components) {
            if (component.type == type) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Object get(Class type) {
        for (Component component : components) {
            if (component.kind == 0 && component.type == type) {
                return instance(component);
            }
        }
        return null;
    }

    /** Registration order is kept; equal instances count once. */
    @Override
    public Set setOf(Class type) {
        Set set = new LinkedHashSet();
        for (Component component : components) {
            if (component.kind == 1 && component.type == type) {
                set.add(instance(component));
            }
        }
        return set;
    }

    private synchronized Object instance(Component component) {
        Object instance = instances.get(component);
        if (instance == null) {
            instance = component.factory.create(this);
            instances.put(component, instance);
        }
        return instance;
    }
}
