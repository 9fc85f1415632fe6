package sa;

/** Stand-in for Kotlin's string extensions, under their renamed name. */
public final class h_2 {

    /** startsWith */
    public static boolean j0(String text, String prefix) {
        return text.startsWith(prefix);
    }
}
