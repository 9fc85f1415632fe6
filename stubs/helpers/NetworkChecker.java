// Stand-in for the Guava single-element immutable list factory (the name clashes with the app helper merged into utils.NetworkChecker).
package helpers;

import java.util.Collections;
import java.util.List;

public final class NetworkChecker {
    public static List singletonList(Object element) {
        return Collections.singletonList(element);
    }
}
