/* Stand-in for the realtime database's DatabaseError: the value is kept in memory; only a test or a run sets it. */
package com.google.firebase.database;

public class DatabaseError {
    public final String message;

    public DatabaseError(String message) {
        this.message = message;
    }
}
