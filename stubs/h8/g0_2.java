package h8;

/** Stand-in for the Kotlin runtime's Intrinsics (null checks and equality), under its renamed name. */
public final class g0_2 {

    /** checkNotNullParameter */
    public static void g(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /** checkNotNullExpressionValue */
    public static void f(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /** areEqual */
    public static boolean b(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
