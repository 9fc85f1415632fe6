// Stand-in for the Glide MultiModelLoaderFactory: build gives the loader for a model and data class.
package com.bumptech.glide.load.model;

public interface MultiModelLoaderFactory {
    Object build(Class modelClass, Class dataClass);
}
