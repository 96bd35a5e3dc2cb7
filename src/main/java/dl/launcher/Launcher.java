package dl.launcher;

import android.content.Context;
import android.content.Intent;

/**
 * Opens the app as its launcher icon does (the manifest's LAUNCHER activity).
 */
public final class Launcher {

    public static void launch(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    private Launcher() {
    }
}
