// Stand-in for the realtime-database NodeFilter and its CompleteChildSource.
package com.google.firebase.database.core.view.filter;

import com.google.firebase.database.snapshot.ChildKey;
import com.google.firebase.database.snapshot.Index;
import com.google.firebase.database.snapshot.IndexedNode;
import com.google.firebase.database.snapshot.Node;
import com.google.firebase.database.core.Path;

public interface NodeFilter {
    IndexedNode updateChild(IndexedNode node, ChildKey key, Node child, Path path, CompleteChildSource source, ChildChangeAccumulator accumulator);

    IndexedNode updateFullNode(IndexedNode oldNode, IndexedNode newNode, ChildChangeAccumulator accumulator);

    IndexedNode updatePriority(IndexedNode node, Node priority);

    NodeFilter getIndexedFilter();

    boolean filtersNodes();

    Index getIndex();

    /** The source of complete children (type only). */
    interface CompleteChildSource {
    }
}
