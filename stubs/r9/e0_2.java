// Stand-in for a messaging service bind request: a the intent, b its completion source.
package r9;

import android.content.Intent;

public class e0_2 {
    public Intent a;
    public com.google.android.gms.tasks.TaskCompletionSource b;
}
