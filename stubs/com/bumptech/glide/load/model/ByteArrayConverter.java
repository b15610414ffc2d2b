// Stand-in for Glide's byte-array converter: the data class it makes and the data made
// from given bytes.
package com.bumptech.glide.load.model;

public interface ByteArrayConverter {
    Class getDataClass();

    Object convert(byte[] bytes);
}
