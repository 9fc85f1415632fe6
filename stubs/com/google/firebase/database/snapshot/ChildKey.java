// Realtime-database stand-in: the name of a child.
package com.google.firebase.database.snapshot;

public class ChildKey {
    public final String name;

    public ChildKey(String name) {
        this.name = name;
    }
}
