// Realtime-database stand-in: the priority index.
package com.google.firebase.database.snapshot;

public final class PriorityIndex implements Index {
    public static final PriorityIndex INSTANCE = new PriorityIndex();
}
