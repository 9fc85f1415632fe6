// Stand-in for the components OptionalProvider: b is d until a provider is set, a is the waiting handler.
package y7;

import m9.a_2;
import m9.c_2;

public class q_2 {
    public static final c_2 d = () -> null;
    public c_2 b = d;
    public a_2 a;
}
