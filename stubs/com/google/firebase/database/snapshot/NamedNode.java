// Realtime-database stand-in: a child with its key.
package com.google.firebase.database.snapshot;

public class NamedNode {
    public final ChildKey key;
    public final Node node;

    public NamedNode(ChildKey key, Node node) {
        this.key = key;
        this.node = node;
    }
}
