package dl.patch;

import android.content.Context;

import dl.base.EventLogger;
import dl.prefs.FlagStore;

/**
 * Applies a downloaded patch: the patch service is not reached, so applying records when it was
 * asked for ("patch_apply_t") and logs it.
 */
public final class PatchManager {
    private static final PatchManager INSTANCE = new PatchManager();

    public static PatchManager getInstance() {
        return INSTANCE;
    }

    public void apply(Context context) {
        FlagStore.putLong("patch_apply_t", System.currentTimeMillis());
        EventLogger.logEvent("Patch_Apply");
    }
}
