// Stand-in for the image library's ModelLoader: the fetcher for the data of a model.
package com.bumptech.glide.load.model;

import com.bumptech.glide.load.data.DataFetcher;

public interface ModelLoader {
    DataFetcher a(Object model);
}
