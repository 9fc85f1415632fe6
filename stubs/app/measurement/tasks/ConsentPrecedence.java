// Analytics stand-in: a lower source number takes precedence.
package app.measurement.tasks;

public final class ConsentPrecedence {
    public static boolean takesPrecedence(Integer proposed, Integer current) {
        return proposed <= current;
    }
}
