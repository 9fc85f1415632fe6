// Stand-in for the Glide DataRewinder.
package com.bumptech.glide.load.data;

public interface g_2 {
    Object u();

    void d();
}
