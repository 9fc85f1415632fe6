// Stand-in for the realtime-database NodeFilter.
package filters;

import com.google.firebase.database.core.view.filter.ChildChangeAccumulator;
import nodes.ChildKey;
import nodes.Index;
import nodes.IndexedNode;
import nodes.Node;
import paths.Path;

public interface NodeFilter {
    IndexedNode applyChange(IndexedNode node, ChildKey key, Node child, Path path, ChildSource source, ChildChangeAccumulator accumulator);

    IndexedNode diffChildren(IndexedNode oldNode, IndexedNode newNode, ChildChangeAccumulator accumulator);

    IndexedNode removeChild(IndexedNode node, Node priority);

    NodeFilter getSelf();

    boolean isRequired();

    Index getIndex();
}
