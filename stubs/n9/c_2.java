// Stand-in for Firebase Installations: no installation service here.
package n9;

public class c_2 {
    public static final Object m = new Object();

    public void a(boolean forceRefresh) {
    }
}
