// Stand-in for play-services-tasks Task under its renamed name; tasks.Task extends it and TaskImpl implements it.
package m6;

import java.util.concurrent.Executor;

public abstract class h_2 {
    // isSuccessful
    public abstract boolean h();

    // getResult
    public abstract Object f();

    // addOnCompleteListener, called on the main thread
    public abstract h_2 j(c_2 listener);

    // addOnFailureListener
    public abstract h_2 b(Executor executor, d_2 listener);

    // addOnSuccessListener
    public abstract h_2 c(Executor executor, e_2 listener);

    public h_2 addOnCompleteListener(c_2 listener) {
        return j(listener);
    }
}
