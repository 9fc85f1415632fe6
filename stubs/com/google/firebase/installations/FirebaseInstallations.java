// Stand-in for Firebase Installations: no installation service here.
package com.google.firebase.installations;

public class FirebaseInstallations {
    public static final Object lockGenerateFid = new Object();

    public void doRegistrationOrRefresh(boolean forceRefresh) {
    }
}
