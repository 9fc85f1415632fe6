// Realtime-database stand-in: the priority index.
package nodes;

public final class DefaultIndex implements Index {
    public static final DefaultIndex INSTANCE = new DefaultIndex();
}
