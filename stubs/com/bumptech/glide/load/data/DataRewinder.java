// Stand-in for Glide's DataRewinder: hands its data back from the start, and frees it.
package com.bumptech.glide.load.data;

public interface DataRewinder {
    Object rewindAndGet();

    void cleanup();
}
