// Stand-in for the components Deferred handler.
package m9;

public interface a_2 {
    void e(c_2 provider);
}
