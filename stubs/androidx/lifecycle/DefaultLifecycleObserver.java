/*
 * Only onStart and onStop exist here, of the six callbacks androidx declares.
 */
package androidx.lifecycle;

/** Stand-in for androidx DefaultLifecycleObserver. */
public interface DefaultLifecycleObserver {
    default void onStart(LifecycleOwner owner) {
    }

    default void onStop(LifecycleOwner owner) {
    }
}
