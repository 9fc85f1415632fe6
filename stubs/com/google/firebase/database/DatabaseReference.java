/* Stand-in for the realtime database's DatabaseReference, here only the root: the value is kept in memory; only a test or a run sets it. */
package com.google.firebase.database;

import java.util.ArrayList;

import binding.DialogProgressBinding;
import com.google.firebase.database.snapshot.IndexedNode;
import com.google.firebase.database.snapshot.Node;

/** The database root: listeners hear its value when they are added and on every change. */
public final class DatabaseReference {
    public final ArrayList<ValueEventListener> listeners = new ArrayList<>();
    public Object value;

    public void addValueEventListener(ValueEventListener listener) {
        listeners.add(listener);
        if (value != null) {
            listener.onDataChange(snapshot());
        }
    }

    public void setValue(Object value) {
        this.value = value;
        for (ValueEventListener listener : new ArrayList<>(listeners)) {
            listener.onDataChange(snapshot());
        }
    }

    private DialogProgressBinding snapshot() {
        return new DialogProgressBinding(this, new IndexedNode(new Node(value)));
    }
}
