package app.listeners;

import j9.a_2;
import m6.c_2;
import m6.h_2;
import x0.w_2;

/**
 * The constructor argument is not stored, and a() does nothing.
 */
public final class AdLoadListener implements c_2, a_2 {
    public AdLoadListener() {
    }

    public AdLoadListener(w_2 function) {
    }

    @Override
    public void a(h_2 task) {
        // Intentionally empty.
    }
}
