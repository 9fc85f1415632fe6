// Stand-in for the components Deferred provider (type only).
package providers;

public interface Provider {
}
