// Stand-in for Play Core's review manager implementation (an app-store stand-in): there is no store service
// to bind to, so a (the service) stays null and every review-info request fails.
package l7;

import android.content.Context;
import m7.k_2;
import x0.u_2;

public final class e_2 {
    public static final u_2 c = new u_2("ReviewService");
    public final k_2 a = null;
    public final String b;

    public e_2(Context context) {
        this.b = context.getPackageName();
    }
}
