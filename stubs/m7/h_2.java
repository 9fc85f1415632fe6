// Stand-in for Play Core's service call wrapper: runs the request, failing its task if the request throws.
package m7;

import m6.i_2;

public final class h_2 implements Runnable {
    private final i_2 source;
    private final Runnable request;

    public h_2(k_2 service, i_2 source, i_2 resultSource, Runnable request) {
        this.source = source;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            request.run();
        } catch (RuntimeException e) {
            source.a(e);
        }
    }
}
