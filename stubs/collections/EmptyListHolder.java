// Stand-in for the Guava empty immutable list.
package collections;

import java.util.Collections;
import java.util.List;

public final class EmptyListHolder {
    public static final List EMPTY = Collections.emptyList();
}
