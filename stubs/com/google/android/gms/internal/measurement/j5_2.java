// Analytics stand-in: the configuration content loader, z resolver, A uri, H projection.
package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;
import android.net.Uri;

public class j5_2 {
    public static final String[] H = {"key", "value"};
    public ContentResolver z;
    public Uri A;
}
