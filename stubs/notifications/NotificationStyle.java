package notifications;

/** Stand-in for a NotificationCompat style: the reminder shows its whole text. */
public final class NotificationStyle {
}
