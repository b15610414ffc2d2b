// Stand-in for Glide's UriLoader: a Uri's fetcher comes from the fetcher factory.
package com.bumptech.glide.load.model;

import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;

public class UriLoader implements ModelLoader {
    public final LocalUriFetcherFactory factory;

    public UriLoader(LocalUriFetcherFactory factory) {
        this.factory = factory;
    }

    @Override
    public DataFetcher buildFetcher(Object model) {
        return factory.buildFetcher((Uri) model);
    }
}
