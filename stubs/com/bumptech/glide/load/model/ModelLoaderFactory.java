// Stand-in for Glide's ModelLoaderFactory: builds a loader, taking what it needs from the
// loader registry.
package com.bumptech.glide.load.model;

public interface ModelLoaderFactory {
    ModelLoader build(MultiModelLoaderFactory registry);
}
