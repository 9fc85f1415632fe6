// Stand-in for the customview ViewDragHelper: g continues settling, false when nothing moves.
package s0;

public class d_2 {
    public boolean g() {
        return false;
    }
}
