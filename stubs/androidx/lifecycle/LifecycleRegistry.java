package androidx.lifecycle;

import android.app.Application;

import java.util.ArrayList;

/** Stand-in for androidx LifecycleRegistry: a = addObserver, B = handleLifecycleEvent. */
public final class LifecycleRegistry {

    public final s owner;

    public final ArrayList<e_2> observers = new ArrayList<>();

    public LifecycleRegistry(s owner) {
        this.owner = owner;
    }

    /** The first observer that is the Application starts the process owner's activity counting. */
    public final void a(e_2 observer) {
        observers.add(observer);
        if (observer instanceof Application && owner instanceof f0_2) {
            ((f0_2) owner).attach((Application) observer);
        }
    }

    public final void B(m_2 event) {
        for (e_2 observer : new ArrayList<>(observers)) {
            if (event == m_2.ON_START) {
                observer.onStart(owner);
            } else if (event == m_2.ON_STOP) {
                observer.onStop(owner);
            }
        }
    }
}
