// Stand-in for Play Core's review-info request: the store answers that no review can be shown.
package m7;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class j_2 implements Runnable {
    private final TaskCompletionSource source;

    public j_2(Object manager, TaskCompletionSource source, TaskCompletionSource resultSource) {
        this.source = source;
    }

    @Override
    public void run() {
        source.setException(new r5.i_2());
    }
}
