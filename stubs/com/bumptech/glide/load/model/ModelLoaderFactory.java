// Stand-in for the image library's ModelLoaderFactory: builds a loader, taking what it needs from the
// loader registry.
package com.bumptech.glide.load.model;

public interface ModelLoaderFactory {
    ModelLoader d(MultiModelLoaderFactory registry);
}
