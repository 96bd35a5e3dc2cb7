package app.state;

/**
 * Whether the screen was last seen on.
 */
public final class ScreenState {
    public static volatile boolean screenOn = true;

    private ScreenState() {
    }
}
