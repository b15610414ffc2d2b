// Stand-in for Glide's local-Uri fetcher factory: the fetcher for one Uri.
package com.bumptech.glide.load.model;

import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;

public interface LocalUriFetcherFactory {
    DataFetcher buildFetcher(Uri uri);
}
