package app.backpress;

import android.os.Looper;

import h8.g0_2;

/**
 * The kind given at construction fixes two things: the owner class, method name and signature
 * passed to the superclass, and the branch b() takes. It never changes afterwards.
 */
public final class DelegatingCallable extends ma.e_2 implements la.a_2 {

    public final int kind;

    public DelegatingCallable(int kind, Object owner) {
        // kinds 2-4 refer to thread checks on f8.c_2, every other kind to updateEnabledCallbacks
        super(owner,
                (kind != 2 && kind != 3 && kind != 4) ? OnBackPressedDispatcher.class : f8.c_2.class,
                (kind != 2 && kind != 3 && kind != 4) ? "updateEnabledCallbacks"
                        : (kind == 2) ? "isBackgroundThread"
                        : (kind == 3) ? "isBlockingThread"
                        : "isNotMainThread",
                (kind != 2 && kind != 3 && kind != 4) ? "updateEnabledCallbacks()V"
                        : (kind == 2) ? "isBackgroundThread()Z"
                        : (kind == 3) ? "isBlockingThread()Z"
                        : "isNotMainThread()Z");
        this.kind = kind;
    }

    @Override
    public final Object b() {
        switch (kind) {
            // Kinds 0 and 1 behave identically: they recompute the dispatcher's enabled state,
            // then return da.f_2.a.
            case 0: ((OnBackPressedDispatcher) A).updateEnabledState(); return da.f_2.a;
            case 1: ((OnBackPressedDispatcher) A).updateEnabledState(); return da.f_2.a;
            case 2: return checkThread();
            case 3: return checkThread();
            default: return checkThread();
        }
    }

    /**
     * Kinds 2 and 3 compare the current thread's name against a fixed pool prefix. Every other
     * kind reports true on any thread but the main looper thread. The owner must be an f8.c_2 in
     * all three branches.
     */
    public final Boolean checkThread() {
        switch (kind) {
            case 2: {
                ((f8.c_2) A).getClass();
                String threadName = Thread.currentThread().getName();
                g0_2.f(threadName, "threadName");
                return sa.h_2.j0(threadName, "Firebase Background Thread #");
            }
            case 3: {
                ((f8.c_2) A).getClass();
                String threadName = Thread.currentThread().getName();
                g0_2.f(threadName, "threadName");
                return sa.h_2.j0(threadName, "Firebase Blocking Thread #");
            }
            default: {
                ((f8.c_2) A).getClass();
                return !Looper.getMainLooper().isCurrentThread();
            }
        }
    }
}
