// Stand-in for Glide's ModelLoader: the fetcher for the data of a model.
package com.bumptech.glide.load.model;

import com.bumptech.glide.load.data.DataFetcher;

public interface ModelLoader {
    DataFetcher buildFetcher(Object model);
}
