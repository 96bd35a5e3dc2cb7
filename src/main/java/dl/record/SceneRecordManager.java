package dl.record;

import dl.prefs.FlagStore;

/**
 * Keeps when each scene last happened (FlagStore "scene_<id>"); start marks the start of this run.
 */
public final class SceneRecordManager {
    private static final SceneRecordManager INSTANCE = new SceneRecordManager();
    private static final long DAY = 24 * 60 * 60 * 1000L;

    public static SceneRecordManager getInstance() {
        return INSTANCE;
    }

    public void start() {
        FlagStore.putLong("scene_start_t", System.currentTimeMillis());
    }

    void record(int scene) {
        FlagStore.putLong("scene_" + scene, System.currentTimeMillis());
    }

    /** A scene is available again once a day has passed since it last happened. */
    boolean isAvailable(int scene) {
        return System.currentTimeMillis() - FlagStore.getLong("scene_" + scene) >= DAY;
    }
}
