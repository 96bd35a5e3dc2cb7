package dl.upgrade;

import dl.events.EventBusPoster;
import dl.events.PostedEvent;

/**
 * Starts the download of a new version. The update server is not reached, so a download only
 * reports its start: progress 0 on event 510 (asked for by the user) or 20 (in the background).
 */
public final class UpdateManager {
    private static final UpdateManager INSTANCE = new UpdateManager();

    public static UpdateManager getInstance() {
        return INSTANCE;
    }

    public void startUpdate() {
        EventBusPoster.post(new PostedEvent(510, 0));
    }

    public void updateInBackground() {
        EventBusPoster.post(new PostedEvent(20, 0));
    }
}
