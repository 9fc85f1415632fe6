// Stand-in for the Glide ModelLoaderFactory.
package loaders;

public interface LoaderFactory {
    Flags build(Param multiFactory);

    void teardown();
}
