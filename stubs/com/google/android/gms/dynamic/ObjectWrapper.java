/* Stand-in for play-services' ObjectWrapper, which hands an object (here the activity) to a remote call. */
package com.google.android.gms.dynamic;

import android.app.Activity;

public final class ObjectWrapper {
    public final Activity activity;

    public ObjectWrapper(Activity activity) {
        this.activity = activity;
    }
}
