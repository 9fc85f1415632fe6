// Stand-in for the Crashlytics UserMetadata and its SerializeableKeysMap.
package com.google.firebase.crashlytics.internal.metadata;

public class UserMetadata {
    public Object metaDataStore;
    public Object sessionIdentifier;

    /** The keys writer: map is the marked KeysMap reference, queuedSerializer the pending write. */
    public static class SerializeableKeysMap {
        public Object map;
        public Object queuedSerializer;
        public Object userMetadata;
        public Object isInternal;
    }
}
