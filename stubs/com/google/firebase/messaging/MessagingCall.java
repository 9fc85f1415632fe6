// Stand-in for a cloud-messaging call that gives a value or throws.
package com.google.firebase.messaging;

public interface MessagingCall {
    Object call() throws Exception;
}
