package dl.state;

/**
 * Process-wide state of the app's start: whether the hot-start splash is skipped, and where the
 * app was opened from.
 */
public final class AppState {
    public static volatile boolean skipSplash;
    public static volatile String openSource;

    private AppState() {
    }
}
