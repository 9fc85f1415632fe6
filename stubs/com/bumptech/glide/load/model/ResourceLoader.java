// Stand-in for the Glide ResourceLoader: resolves resource ids through the uri loader.
package com.bumptech.glide.load.model;

import android.content.res.Resources;

public class ResourceLoader implements ModelLoader {
    public ResourceLoader(Resources resources, Object uriLoader) {
    }
}
