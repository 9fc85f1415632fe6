/* Stand-in for the realtime database's Node: the value is kept in memory; only a test or a run sets it. */
package com.google.firebase.database.snapshot;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import com.google.firebase.database.core.Path;

public class Node implements Iterable<NamedNode> {
    public final Object value;

    public Node(Object value) {
        this.value = value;
    }

    public boolean isEmpty() {
        return value == null;
    }

    public Object getValue() {
        return value;
    }

    // A map value has children; anything else is a leaf.
    public boolean isLeafNode() {
        return !(value instanceof Map);
    }

    public boolean hasChild(ChildKey key) {
        return !isLeafNode() && ((Map) value).containsKey(key.name);
    }

    public Node getImmediateChild(ChildKey key) {
        return new Node(isLeafNode() ? null : ((Map) value).get(key.name));
    }

    public Node getChild(Path path) {
        Node node = this;
        for (ChildKey key : path.keys) node = node.getImmediateChild(key);
        return node;
    }

    public Node updateImmediateChild(ChildKey key, Node child) {
        Map map = isLeafNode() ? new HashMap() : new HashMap((Map) value);
        if (child.isEmpty()) map.remove(key.name); else map.put(key.name, child.value);
        return new Node(map.isEmpty() ? null : map);
    }

    // Priorities are not kept by this stand-in, so the value stays as it is.
    public Node updatePriority(Node priority) {
        return new Node(value);
    }

    @Override
    public Iterator<NamedNode> iterator() {
        ArrayList<NamedNode> children = new ArrayList<>();
        if (!isLeafNode()) {
            for (Object e : ((Map) value).entrySet()) {
                Map.Entry entry = (Map.Entry) e;
                children.add(new NamedNode(new ChildKey((String) entry.getKey()), new Node(entry.getValue())));
            }
        }
        return children.iterator();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Node && Objects.equals(value, ((Node) o).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }
}
