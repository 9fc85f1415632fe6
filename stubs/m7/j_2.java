// Stand-in for Play Core's review-info request: the store answers that no review can be shown.
package m7;

import m6.i_2;

public final class j_2 implements Runnable {
    private final i_2 source;

    public j_2(Object manager, i_2 source, i_2 resultSource) {
        this.source = source;
    }

    @Override
    public void run() {
        source.a(new r5.i_2());
    }
}
