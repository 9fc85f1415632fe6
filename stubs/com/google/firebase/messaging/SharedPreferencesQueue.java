// Stand-in for the cloud-messaging SharedPreferencesQueue: internalQueue is stored under queueName.
package com.google.firebase.messaging;

public class SharedPreferencesQueue {
    public Object queueName;
    public Object itemSeparator;
    public Object sharedPreferences;
    public Object internalQueue;
}
