package dl.notify;

/** The number of notifications the notification organizer holds; shown on the home badge. */
public final class NotifyData {
    public static int notifyCount;

    private NotifyData() {
    }
}
