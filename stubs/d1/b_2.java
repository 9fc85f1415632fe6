// Stand-in for the fragment StrictMode Policy.
package d1;

public class b_2 {
}
