// Stand-in for the fragment StrictMode Violation.
package d1;

public class e_2 extends RuntimeException {
}
