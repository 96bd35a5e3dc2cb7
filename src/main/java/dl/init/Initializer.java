package dl.init;

import android.content.Context;

import dl.remoteconfig.RemoteConfigManager;
import dl.scene.SceneSwitches;

/**
 * Reads the settings files that ship with the app at start, so a broken one fails the start.
 */
public final class Initializer {

    public static void init(Context context) {
        SceneSwitches.isOn("sdk");
        RemoteConfigManager.INSTANCE.getConfig();
    }

    private Initializer() {
    }
}
