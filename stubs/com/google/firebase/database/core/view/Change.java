// Stand-in for a realtime-database event change: 1 removed, 2 added, 4 changed.
package com.google.firebase.database.core.view;

import com.google.firebase.database.snapshot.ChildKey;
import com.google.firebase.database.snapshot.IndexedNode;

public class Change {
    public final int type;
    public final IndexedNode node;
    public final ChildKey key;
    public final IndexedNode oldNode;

    public Change(int type, IndexedNode node, ChildKey key, IndexedNode oldNode) {
        this.type = type;
        this.node = node;
        this.key = key;
        this.oldNode = oldNode;
    }
}
