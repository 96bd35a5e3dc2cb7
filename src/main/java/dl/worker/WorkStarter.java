/*
 * Starts CoreService as a foreground service.
 */
package dl.worker;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.cc.service.CoreService;

/**
 * Starts the app's background work: its core service.
 */
public final class WorkStarter {

    public static void start(Context context) {
        // On Android 8 and later, the service must call startForeground soon after starting or the
        // system stops it.
        ContextCompat.startForegroundService(context, new Intent(context, CoreService.class));
    }

    private WorkStarter() {
    }
}
