/* Stand-in for the realtime database's ValueEventListener: the value is kept in memory; only a test or a run sets it. */
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(binding.DialogProgressBinding snapshot);

    void onCancelled(DatabaseError error);
}
