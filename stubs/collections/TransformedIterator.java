// Stand-in for the Guava TransformedIterator: maps each element of the wrapped sequence.
package collections;

import java.util.Iterator;
import app.iterable.WrappedIterable;

public final class TransformedIterator implements Iterator {
    private final Iterator source;
    private final WrappedIterable owner;

    public TransformedIterator(WrappedIterable owner) {
        this.owner = owner;
        this.source = owner.source.iterator();
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return owner.mapper.apply(source.next());
    }
}
