package dl.cloudconfig;

import android.content.Context;

import dl.events.EventBusPoster;
import dl.remoteconfig.RemoteConfigManager;

/**
 * Updates the cloud config. The config server is not reached: an update reloads the config file
 * that ships with the app and tells the bus which file was updated.
 */
public final class ConfigUpdater {
    private static final String CONFIG_FILE = "remote_config.json";

    private ConfigUpdater() {
    }

    public static ConfigUpdater with(Context context) {
        return new ConfigUpdater();
    }

    public void update() {
        RemoteConfigManager.INSTANCE.reload();
        EventBusPoster.post(new UpdateNotifyEvent(CONFIG_FILE));
    }

    /** Posted when a config file was updated. */
    public static class UpdateNotifyEvent {
        public final String fileName;

        public UpdateNotifyEvent(String fileName) {
            this.fileName = fileName;
        }
    }
}
