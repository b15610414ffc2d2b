// Stand-in for Glide's loader registry: the loader from a model class to a data class.
package com.bumptech.glide.load.model;

public interface MultiModelLoaderFactory {
    ModelLoader build(Class modelClass, Class dataClass);
}
