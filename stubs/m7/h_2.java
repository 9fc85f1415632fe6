// Stand-in for Play Core's service call wrapper: runs the request, failing its task if the request throws.
package m7;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class h_2 implements Runnable {
    private final TaskCompletionSource source;
    private final Runnable request;

    public h_2(k_2 service, TaskCompletionSource source, TaskCompletionSource resultSource, Runnable request) {
        this.source = source;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            request.run();
        } catch (RuntimeException e) {
            source.setException(e);
        }
    }
}
