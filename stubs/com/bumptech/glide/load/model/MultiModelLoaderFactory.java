// Stand-in for the image library's loader registry: the loader from a model class to a data class.
package com.bumptech.glide.load.model;

public interface MultiModelLoaderFactory {
    ModelLoader b(Class modelClass, Class dataClass);
}
