// Stand-in for the Glide ModelLoaderFactory.
package loaders;

public interface LoaderFactory {
    Flags createLoader(Param param);

    void d();
}
