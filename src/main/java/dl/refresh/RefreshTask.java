package dl.refresh;

import receiver.broadcast.ActionReceiver;

/**
 * Refreshes the screen state that ActionReceiver follows (event 9876).
 */
public final class RefreshTask {

    public static void run() {
        ActionReceiver.getInstance().refreshState();
    }

    private RefreshTask() {
    }
}
