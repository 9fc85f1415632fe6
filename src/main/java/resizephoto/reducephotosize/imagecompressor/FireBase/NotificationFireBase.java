/*
 * Extends FirebaseMessagingService without overriding anything, so the base class handles
 * everything.
 */
package resizephoto.reducephotosize.imagecompressor.FireBase;

import com.google.firebase.messaging.FirebaseMessagingService;

public class NotificationFireBase extends FirebaseMessagingService {
}
