// Stand-in for the component registry pool (type only).
package app.measurement.tasks;

public class DefaultPool implements pools.Pool {
    public DefaultPool(int size) {
    }
}
