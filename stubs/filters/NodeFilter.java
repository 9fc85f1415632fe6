// Stand-in for the realtime-database NodeFilter.
package filters;

import com.google.firebase.database.core.view.filter.ChildChangeAccumulator;
import com.google.firebase.database.snapshot.ChildKey;
import com.google.firebase.database.snapshot.Index;
import com.google.firebase.database.snapshot.IndexedNode;
import com.google.firebase.database.snapshot.Node;
import paths.Path;

public interface NodeFilter {
    IndexedNode updateChild(IndexedNode node, ChildKey key, Node child, Path path, ChildSource source, ChildChangeAccumulator accumulator);

    IndexedNode updateFullNode(IndexedNode oldNode, IndexedNode newNode, ChildChangeAccumulator accumulator);

    IndexedNode updatePriority(IndexedNode node, Node priority);

    NodeFilter getIndexedFilter();

    boolean filtersNodes();

    Index getIndex();
}
