// Stand-in for a SharedPreferences-backed queue: b key, c separator, d preferences, e the ArrayDeque.
package a5;

public class n_2 {
    public Object b;
    public Object c;
    public Object d;
    public Object e;
}
