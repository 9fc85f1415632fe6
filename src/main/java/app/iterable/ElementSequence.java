package app.iterable;

import java.util.Iterator;

// A sequence of elements that WrappedIterable maps and ListConverter copies.
public interface ElementSequence {
    Iterator iterator();
}
