// Stand-in for the Glide MultiModelLoaderFactory: build gives the loader for a model and data class.
package loaders;

public interface Param {
    Object build(Class model, Class data);
}
