package notification;

/** The platform's notifications; the game keeps it and calls nothing on it yet. */
public interface NotificationService {
}
