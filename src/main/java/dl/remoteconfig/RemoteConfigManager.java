package dl.remoteconfig;

import com.re.co.config.RemoteConfig;

import org.json.JSONObject;

import java.io.InputStream;
import java.util.Scanner;

import com.phone.space.reduce.clear.R;

import dl.base.AppGlobals;

/**
 * Holds the remote config. The config server is not reached: the config comes from the settings
 * file that ships with the app (res/raw/remote_config.json), read on first use and on reload.
 */
public enum RemoteConfigManager {
    INSTANCE;

    private RemoteConfig config;

    public synchronized RemoteConfig getConfig() {
        if (config == null) {
            reload();
        }
        return config;
    }

    public synchronized void reload() {
        try (InputStream in = AppGlobals.context.getResources().openRawResource(R.raw.remote_config)) {
            config = RemoteConfig.fromJson(new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()));
        } catch (Exception e) {
            throw new IllegalStateException("res/raw/remote_config.json cannot be read", e);
        }
    }
}
