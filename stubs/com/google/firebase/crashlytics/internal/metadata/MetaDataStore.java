// Stand-in for the Crashlytics MetaDataStore: no crash reports here, writeKeyData drops the keys.
package com.google.firebase.crashlytics.internal.metadata;

import java.util.Map;

public class MetaDataStore {
    public void writeKeyData(String sessionId, Map keyData, Object isInternal) {
    }
}
