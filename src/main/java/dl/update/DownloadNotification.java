/*
 * One progress notification under a fixed ID: update posts or replaces it, and dismiss removes it.
 */
package dl.update;

import android.content.Context;

import dl.base.AppGlobals;
import dl.dispatch.NotifyDispatcher;

/**
 * The notification that shows the progress of the update download.
 */
public final class DownloadNotification {
    public static final int ID = 510;
    private static final DownloadNotification INSTANCE = new DownloadNotification();

    public static DownloadNotification getInstance() {
        return INSTANCE;
    }

    /**
     * progress is a percent of 100. Ongoing keeps the user from swiping it away, and each call
     * replaces the last.
     */
    public void update(Context context, int progress) {
        NotifyDispatcher.manager(context).notify(ID, NotifyDispatcher.builder(context)
                .setProgress(100, progress, false).setOngoing(true).build());
    }

    /**
     * Uses AppGlobals.context, so no caller context is needed.
     */
    public void dismiss() {
        NotifyDispatcher.manager(AppGlobals.context).cancel(ID);
    }
}
