package dl.record;

import dl.prefs.FlagStore;

/**
 * Records scenes (0 auto junk scan, 5 app to background, 13 permanent notification) and hot
 * boots, and says whether a scene is available again.
 */
public final class SceneRecords {

    public static void record(int scene) {
        SceneRecordManager.getInstance().record(scene);
    }

    public static boolean isAvailable(int scene) {
        return SceneRecordManager.getInstance().isAvailable(scene);
    }

    public static void onHotBoot() {
        FlagStore.putInt("hot_boot_count", FlagStore.getInt("hot_boot_count") + 1);
    }

    private SceneRecords() {
    }
}
