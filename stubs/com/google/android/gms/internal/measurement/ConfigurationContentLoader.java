// Analytics stand-in: the configuration content loader, reading COLUMNS at uri through contentResolver.
package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;
import android.net.Uri;

public class ConfigurationContentLoader {
    public static final String[] COLUMNS = {"key", "value"};
    public ContentResolver contentResolver;
    public Uri uri;
}
