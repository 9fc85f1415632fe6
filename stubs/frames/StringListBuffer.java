// Stand-in for the realtime-database StringListReader: the parts of a frame.
package frames;

import java.util.ArrayList;
import java.util.List;

public class StringListBuffer {
    public boolean frozen;
    public final List<String> strings = new ArrayList<>();

    @Override
    public String toString() {
        return String.join("", strings);
    }
}
