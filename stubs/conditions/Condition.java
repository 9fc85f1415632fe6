// Stand-in for a predicate interface.
package conditions;

public interface Condition {
    boolean test(Object value);
}
