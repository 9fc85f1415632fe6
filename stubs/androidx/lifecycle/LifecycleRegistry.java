/*
 * Only ON_START and ON_STOP reach observers, and, unlike androidx, a new observer is not brought
 * up to the current state.
 */
package androidx.lifecycle;

import android.app.Application;

import java.util.ArrayList;

/** Stand-in for androidx LifecycleRegistry. */
public final class LifecycleRegistry {

    public final LifecycleOwner owner;

    public final ArrayList<DefaultLifecycleObserver> observers = new ArrayList<>();

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    /** The first observer that is the Application starts the process owner's activity counting. */
    public final void addObserver(DefaultLifecycleObserver observer) {
        observers.add(observer);
        if (observer instanceof Application && owner instanceof ProcessLifecycleOwner) {
            ((ProcessLifecycleOwner) owner).attach((Application) observer);
        }
    }

    public final void handleLifecycleEvent(Lifecycle.Event event) {
        for (DefaultLifecycleObserver observer : new ArrayList<>(observers)) {
            if (event == Lifecycle.Event.ON_START) {
                observer.onStart(owner);
            } else if (event == Lifecycle.Event.ON_STOP) {
                observer.onStop(owner);
            }
        }
    }
}
