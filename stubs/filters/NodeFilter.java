// Stand-in for the realtime-database NodeFilter.
package filters;

import com.bumptech.glide.g_2;
import nodes.ChildKey;
import nodes.Index;
import nodes.IndexedNode;
import nodes.Node;
import paths.Path;

public interface NodeFilter {
    IndexedNode applyChange(IndexedNode node, ChildKey key, Node child, Path path, ChildSource source, g_2 accumulator);

    IndexedNode diffChildren(IndexedNode oldNode, IndexedNode newNode, g_2 accumulator);

    IndexedNode removeChild(IndexedNode node, Node priority);

    NodeFilter getSelf();

    boolean isRequired();

    Index getIndex();
}
