// Stand-in for a messaging call that gives a value or throws.
package r9;

public interface n_2 {
    Object a() throws Exception;
}
