// Stand-in for Play Core's review-flow ResultReceiver: any result from the review screen completes the launch task.
package l7;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import m6.i_2;

public final class c_2 extends ResultReceiver {
    private final i_2 source;

    public c_2(Handler handler, i_2 source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        source.d(null);
    }
}
