// Stand-in for the Glide ModelLoader (type only).
package com.bumptech.glide.load.model;

public interface ModelLoader {
}
