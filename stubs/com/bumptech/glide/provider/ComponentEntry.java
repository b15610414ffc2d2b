// Stand-in for the image library's registry entry: a resource class and its component.
package com.bumptech.glide.provider;


public class ComponentEntry {
    public final Class a;
    public final ResourceComponent b;

    public ComponentEntry(Class a, ResourceComponent b) {
        this.a = a;
        this.b = b;
    }
}
