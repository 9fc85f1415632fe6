// Stand-in for Play Core's ReviewInfo implementation: z is the review screen's PendingIntent, A whether it is a no-op.
package l7;

import android.app.PendingIntent;

public final class b_2 extends a_2 {
    public final PendingIntent z;
    public final boolean A;

    public b_2(PendingIntent intent, boolean noOp) {
        this.z = intent;
        this.A = noOp;
    }
}
