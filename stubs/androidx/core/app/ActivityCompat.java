// Stand-in for androidx ActivityCompat: state is a static int the recreate step only reads.
package androidx.core.app;

public final class ActivityCompat {
    public static int state;
}
