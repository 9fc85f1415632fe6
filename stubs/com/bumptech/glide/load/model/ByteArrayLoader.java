// Stand-in for the Glide ByteArrayLoader (type only) and its Converter.
package com.bumptech.glide.load.model;

public class ByteArrayLoader implements ModelLoader {

    /** Stand-in for ByteArrayLoader.Converter: turns the bytes into the data class. */
    public interface Converter {
        Class getDataClass();

        Object convert(byte[] model);
    }
}
