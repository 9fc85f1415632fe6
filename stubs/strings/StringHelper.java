// Stand-in for the kotlin string-concat helper.
package strings;

public final class StringHelper {
    public static String concat(String first, int a, String second, int b) {
        return first + a + second + b;
    }
}
