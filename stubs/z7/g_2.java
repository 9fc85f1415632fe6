// Stand-in for a resolvable future of the coroutines executor.
package z7;

public class g_2 extends q.h_2 {
    public static int H;
}
