// Stand-in for the Firebase Messaging token Store (type only).
package com.google.firebase.messaging;

public class Store {
}
