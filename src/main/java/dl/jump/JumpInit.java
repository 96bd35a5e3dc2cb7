package dl.jump;

import dl.state.AppState;

/**
 * Sets the jump state of a new process: nothing is opened from outside yet, and the hot-start
 * splash is not skipped.
 */
public final class JumpInit {

    public static void init() {
        AppState.skipSplash = false;
        AppState.openSource = null;
    }

    private JumpInit() {
    }
}
