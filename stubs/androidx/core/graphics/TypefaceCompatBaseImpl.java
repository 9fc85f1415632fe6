// Stand-in for androidx TypefaceCompatBaseImpl: only its StyleExtractor interface is used.
package androidx.core.graphics;

public class TypefaceCompatBaseImpl {

    /** Reads the weight and the italic flag of a font entry, for picking the best match for a style. */
    public interface StyleExtractor {
        int getWeight(Object item);

        boolean isItalic(Object item);
    }
}
