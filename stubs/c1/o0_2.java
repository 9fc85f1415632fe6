package c1;

/**
 * Stand-in for the fragment manager that back kind 0 hands a press to (the app has no fragments):
 * pending transactions run in z, Q pops the back stack, g is the press passed on.
 */
public class o0_2 {

    public static final class BackState {
        public boolean a;
    }

    public static final class PassOn {
        public Runnable action;

        public final void c() {
            if (action != null) {
                action.run();
            }
        }
    }

    public final BackState h = new BackState();

    public final PassOn g = new PassOn();

    public final java.util.ArrayDeque<Runnable> backStack = new java.util.ArrayDeque<>();

    public final void z(boolean allowStateLoss) {
    }

    public final boolean Q() {
        Runnable top = backStack.pollLast();
        if (top != null) {
            top.run();
        }
        h.a = !backStack.isEmpty();
        return top != null;
    }
}
