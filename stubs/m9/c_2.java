// Stand-in for the components Provider.
package m9;

public interface c_2 {
    Object get();
}
