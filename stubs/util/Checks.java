// Stand-in for the realtime-database hard assert.
package util;

public final class Checks {
    public static void check(String message, boolean condition) {
        if (!condition) throw new AssertionError("hardAssert failed: " + message);
    }
}
