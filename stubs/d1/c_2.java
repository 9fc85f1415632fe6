// Stand-in for fragment StrictMode: a is the default policy.
package d1;

public final class c_2 {
    public static b_2 a = new b_2();
}
