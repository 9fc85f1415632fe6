/* Stand-in for the realtime database's IndexedNode: the value is kept in memory; only a test or a run sets it. */
package com.google.firebase.database.snapshot;

public class IndexedNode {
    public final Node node;
    public final Index index;
    public final Object children;

    public IndexedNode(Node node) {
        this(node, PriorityIndex.INSTANCE);
    }

    public IndexedNode(Node node, Index index) {
        this(node, index, null);
    }

    public IndexedNode(Node node, Index index, Object children) {
        this.node = node;
        this.index = index;
        this.children = children;
    }

    public IndexedNode updateChild(ChildKey key, Node child) {
        return new IndexedNode(node.updateImmediateChild(key, child), index);
    }
}
