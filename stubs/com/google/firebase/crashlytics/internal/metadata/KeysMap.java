// Stand-in for the Crashlytics KeysMap: keys holds the custom keys.
package com.google.firebase.crashlytics.internal.metadata;

import java.util.HashMap;
import java.util.Map;

public class KeysMap {
    public Map keys = new HashMap();
}
