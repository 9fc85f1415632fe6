// Stand-in for fragment StrictMode: defaultPolicy is the default Policy.
package androidx.fragment.app.strictmode;

public final class FragmentStrictMode {
    public static Policy defaultPolicy = new Policy();

    /** Stand-in for the fragment StrictMode Policy. */
    public static class Policy {
    }
}
