package dl.action;

/**
 * An action kept for when the app is opened (event 108); run runs it once.
 */
public final class PendingAction {
    private static Runnable pending;

    public static synchronized void run() {
        Runnable action = pending;
        pending = null;
        if (action != null) {
            action.run();
        }
    }

    private PendingAction() {
    }
}
