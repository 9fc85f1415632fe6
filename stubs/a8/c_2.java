// Stand-in for the concurrent-futures Completer: A is its future.
package a8;

public class c_2 {
    public Object A;
}
