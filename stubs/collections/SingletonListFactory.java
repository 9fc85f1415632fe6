// Stand-in for the Guava single-element immutable list factory.
package collections;

import java.util.Collections;
import java.util.List;

public final class SingletonListFactory {
    public static List singletonList(Object element) {
        return Collections.singletonList(element);
    }
}
