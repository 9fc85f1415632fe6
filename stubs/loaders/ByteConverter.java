// Stand-in for the Glide ByteArrayLoader converter.
package loaders;

public interface ByteConverter {
    Class getDataClass();

    Object convert(byte[] model);
}
