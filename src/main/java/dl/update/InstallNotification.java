/*
 * Posts the install-ready notification. Its tap opens UpgradeActivity through a PendingIntent, and
 * the notification is cancelled on tap.
 */
package dl.update;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.phone.space.reduce.clear.R;
import com.vallelia.cleaner.UpgradeActivity;

import dl.dispatch.NotifyDispatcher;

/**
 * The notification that offers to install the downloaded update; tapping it opens UpgradeActivity.
 */
public final class InstallNotification {
    /**
     * Used both as the notification ID and as the PendingIntent request code.
     */
    public static final int ID = 21;
    private static final InstallNotification INSTANCE = new InstallNotification();

    public static InstallNotification getInstance() {
        return INSTANCE;
    }

    public void show(Context context) {
        // NEW_TASK lets the screen start outside any existing task.
        Intent intent = new Intent(context, UpgradeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_IMMUTABLE states mutability, which newer Android versions require. The same request
        // code and intent return the existing PendingIntent.
        PendingIntent content = PendingIntent.getActivity(context, ID, intent, PendingIntent.FLAG_IMMUTABLE);
        // A second show replaces the first, because the ID is the same.
        NotifyDispatcher.manager(context).notify(ID, NotifyDispatcher.builder(context)
                .setContentText(context.getString(R.string.update_install_ready))
                .setContentIntent(content).setAutoCancel(true).build());
    }
}
