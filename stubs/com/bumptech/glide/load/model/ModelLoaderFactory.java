// Stand-in for the Glide ModelLoaderFactory.
package com.bumptech.glide.load.model;

public interface ModelLoaderFactory {
    ModelLoader build(MultiModelLoaderFactory multiFactory);

    void teardown();
}
