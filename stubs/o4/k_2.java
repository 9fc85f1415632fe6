// Stand-in for the WorkManager task executor.
package o4;

public interface k_2 {
    void h(Runnable task);
}
