// Realtime-database stand-in: a child ordering (type only).
package com.google.firebase.database.snapshot;

public interface Index {
}
