// Stand-in for the Glide DataRewinder.
package com.bumptech.glide.load.data;

public interface DataRewinder {
    Object rewindAndGet();

    void cleanup();
}
