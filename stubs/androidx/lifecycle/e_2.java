package androidx.lifecycle;

/** Stand-in for androidx DefaultLifecycleObserver, under its renamed name. */
public interface e_2 {
    default void onStart(s owner) {
    }

    default void onStop(s owner) {
    }
}
