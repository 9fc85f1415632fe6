// Stand-in for the components LazySet: a holds providers until b holds values.
package y7;

import java.util.Set;

public class o_2 {
    public Set a;
    public Set b;
}
