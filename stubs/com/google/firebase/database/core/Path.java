// Stand-in for a realtime-database path: the child keys from the root.
package com.google.firebase.database.core;

import java.util.List;
import com.google.firebase.database.snapshot.ChildKey;

public class Path {
    public final List<ChildKey> keys;

    public Path(List<ChildKey> keys) {
        this.keys = keys;
    }
}
