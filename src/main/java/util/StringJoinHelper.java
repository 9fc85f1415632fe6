package util;

/** Appends two parts to a builder and returns the whole text. */
public final class StringJoinHelper {
    public static String join(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
