// Stand-in for Glide's registry entry: a resource class and its component.
package com.bumptech.glide.provider;

public class ComponentEntry {
    public final Class resourceClass;
    public final ResourceComponent component;

    public ComponentEntry(Class resourceClass, ResourceComponent component) {
        this.resourceClass = resourceClass;
        this.component = component;
    }
}
