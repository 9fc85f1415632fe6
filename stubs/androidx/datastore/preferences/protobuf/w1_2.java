// Stand-in for the Guava TransformedIterator: maps each element of the wrapped sequence.
package androidx.datastore.preferences.protobuf;

import java.util.Iterator;
import app.iterable.WrappedIterable;

public final class w1_2 implements Iterator {
    private final Iterator source;
    private final WrappedIterable owner;

    public w1_2(WrappedIterable owner) {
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
