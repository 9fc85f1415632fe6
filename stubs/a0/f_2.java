// Stand-in for androidx ActivityCompat state holder (b is read only).
package a0;

public final class f_2 {
    public static int b;
}
