/*
 * Checks that ListConverter.toList reads a WrappedIterable and applies its TransformFunction to
 * each source item, which here is the string length.
 */
package app.iterable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import collections.EmptyListHolder;
import java.util.List;
import org.junit.Test;
import sources.SourceSequence;
import transforms.TransformFunction;

public class ListConverterTest {
    private static final TransformFunction LENGTH = s -> ((String) s).length();

    private static List convert(String... items) {
        SourceSequence source = () -> List.of(items).iterator();
        return ListConverter.toList(new WrappedIterable(source, LENGTH));
    }

    @Test
    public void mapsEachWrappedElementIntoTheList() {
        assertEquals(List.of(1, 2, 3), convert("a", "bb", "ccc"));
        assertEquals(List.of(4), convert("dddd"));
        // With no items, the result is the shared EmptyListHolder.EMPTY instance and not a new
        // list.
        assertSame(EmptyListHolder.EMPTY, convert());
    }
}
