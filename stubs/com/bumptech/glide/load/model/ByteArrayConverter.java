// Stand-in for the image library's byte-array converter: the data class it makes and the data made
// from given bytes.
package com.bumptech.glide.load.model;

public interface ByteArrayConverter {
    Class a();

    Object n(byte[] bytes);
}
