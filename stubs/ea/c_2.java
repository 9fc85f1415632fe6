package ea;

import java.util.ArrayList;

/** Stand-in for Kotlin's ArrayDeque as the back dispatcher uses it: c = addLast, B = size. */
public final class c_2 extends ArrayList<Object> {
    public int B;

    public final void c(Object element) {
        add(element);
        B = size();
    }

    @Override
    public boolean remove(Object element) {
        boolean removed = super.remove(element);
        B = size();
        return removed;
    }
}
