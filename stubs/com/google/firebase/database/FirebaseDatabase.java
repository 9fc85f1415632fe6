/* Stand-in for the realtime database's FirebaseDatabase: the value is kept in memory; only a test or a run sets it. */
package com.google.firebase.database;

public final class FirebaseDatabase {

    private static FirebaseDatabase instance;

    public final DatabaseReference root = new DatabaseReference();

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return root;
    }
}
