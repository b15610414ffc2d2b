// Stand-in for Glide's content-resolver fetcher: opens a Uri's stream.
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Unlike Glide's fetcher, which hands the stream to a callback, this returns it directly.
 */
public class StreamLocalUriFetcher implements DataFetcher {
    private final ContentResolver contentResolver;
    private final Uri uri;

    public StreamLocalUriFetcher(ContentResolver contentResolver, Uri uri) {
        this.contentResolver = contentResolver;
        this.uri = uri;
    }

    @Override
    public InputStream loadData() throws IOException {
        return contentResolver.openInputStream(uri);
    }
}
