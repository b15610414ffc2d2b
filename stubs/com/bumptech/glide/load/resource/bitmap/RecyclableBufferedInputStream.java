// Stand-in for Glide's recyclable buffered stream: a BufferedInputStream whose buffer
// comes from an array pool and goes back to it on release.
package com.bumptech.glide.load.resource.bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public class RecyclableBufferedInputStream extends BufferedInputStream {
    private final LruArrayPool pool;

    public RecyclableBufferedInputStream(InputStream in, LruArrayPool pool) {
        super(in, 1);
        this.pool = pool;
        buf = pool.get(65536);
    }

    /** Rewinds to the mark; fails unchecked when the mark is gone (read past its limit, or released). */
    @Override
    public synchronized void reset() {
        try {
            super.reset();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Returns the buffer to the pool; reading afterwards fails as on a closed stream. */
    public synchronized void release() {
        if (buf != null) {
            pool.put(buf);
            buf = null;
        }
    }
}
