// Stand-in for a text field end-icon delegate: t updates its state.
package i7;

public interface d_2 {
    void t(boolean value);
}
