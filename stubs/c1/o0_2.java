package c1;

/**
 * Stand-in for the fragment manager that back kind 0 hands a press to. The app has no fragments:
 * z has no pending transactions to run, the back stack is empty (h.a false, Q pops nothing), and
 * g is where the press would be passed on.
 */
public class o0_2 {

    public static final class BackState {
        public boolean a;
    }

    public static final class PassOn {
        public final void c() {
        }
    }

    public final BackState h = new BackState();

    public final PassOn g = new PassOn();

    public final void z(boolean allowStateLoss) {
    }

    public final boolean Q() {
        return false;
    }
}
