// Stand-in for the Glide ModelLoader type.
package loaders;

public interface Flags {
}
