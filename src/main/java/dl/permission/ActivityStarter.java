/*
 * Opens screen from the activity from, with an explicit intent.
 */
package dl.permission;

import android.app.Activity;
import android.content.Intent;

public final class ActivityStarter {

    public static void start(Class<? extends Activity> screen, Activity from) {
        from.startActivity(new Intent(from, screen));
    }

    private ActivityStarter() {
    }
}
