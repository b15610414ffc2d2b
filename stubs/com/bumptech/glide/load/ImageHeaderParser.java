// Stand-in for Glide's ImageHeaderParser: reads an image's type and orientation from the start of
// a stream.
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;

import pool.BufferPool;

public interface ImageHeaderParser {
    /** Returns -1 when this parser does not know the orientation. */
    int getOrientation(InputStream is, BufferPool byteArrayPool) throws IOException;

    ImageType getType(InputStream is) throws IOException;

    enum ImageType {
        JPEG, PNG, UNKNOWN
    }
}
