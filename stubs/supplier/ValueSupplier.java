// Stand-in for a value supplier interface.
package supplier;

public interface ValueSupplier {
    Object getValue();
}
