// Stand-in for the FocusStrategy bounds adapter (type only).
package bounds;

public interface BoundsAdapter {
}
