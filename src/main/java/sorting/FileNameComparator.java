package sorting;

import java.io.File;
import java.util.Comparator;

/**
 * Orders the My Files folder by file name. The kind (5 for the PDF tab, 6 for the photo tab)
 * only tells the callers apart.
 */
public final class FileNameComparator implements Comparator<File> {
    public final int kind;

    public FileNameComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(File a, File b) {
        return a.getName().compareTo(b.getName());
    }
}
