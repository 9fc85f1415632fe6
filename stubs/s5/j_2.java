// Stand-in for the side sheet StateSettlingTracker: A is the behavior, C the target state, B whether a settle is posted.
package s5;

public class j_2 {
    public boolean B;
    public Object A;
    public int C;

    public void a(int state) {
        C = state;
        B = true;
    }
}
