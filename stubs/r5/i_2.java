// Stand-in for Play Core's ReviewException: the store cannot show an in-app review here (error -1, no Play Store).
package r5;

public class i_2 extends Exception {
    public i_2() {
        super("-1: Review Error: Play Store not found; no in-app review can be shown");
    }
}
