// Stand-in for the datatransport log-tag helper.
package y5;

public final class a_2 {
    public static String r(String tag) {
        return "TransportRuntime." + tag;
    }
}
