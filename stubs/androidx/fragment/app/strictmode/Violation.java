// Stand-in for the fragment StrictMode Violation.
package androidx.fragment.app.strictmode;

public class Violation extends RuntimeException {
}
