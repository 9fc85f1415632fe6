// Stand-in for the small ArrayMap used for few entries.
package maps;

import java.util.HashMap;

public class SmallMap extends HashMap {
    public SmallMap(int capacity) {
        super(capacity);
    }
}
