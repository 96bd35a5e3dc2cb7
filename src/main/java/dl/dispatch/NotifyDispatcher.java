/*
 * Posts a notification for a NotifyTask on the app's channel. dispatch builds an Intent for
 * HomeActivity that carries the task's extras and its type under "notify_type". It wraps that
 * Intent in a PendingIntent and posts it through manager, which creates the channel first on
 * Android O and later. builder supplies the shared channel, icon and app-name title.
 */
package dl.dispatch;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.phone.space.reduce.clear.R;
import com.vallelia.cleaner.HomeActivity;

import dl.base.AppGlobals;
import dl.notify.NotifyTask;

/**
 * Posts one system notification per task, with the task's type as its id. Tapping it opens
 * HomeActivity with the task's extras and its type ("notify_type").
 */
public final class NotifyDispatcher {
    private static final String CHANNEL = "app_notice";
    private static final NotifyDispatcher INSTANCE = new NotifyDispatcher();

    public static NotifyDispatcher getInstance() {
        return INSTANCE;
    }

    public void dispatch(NotifyTask task) {
        Context context = AppGlobals.context;
        Intent intent = new Intent(context, HomeActivity.class);
        if (task.getIntent() != null) {
            intent.putExtras(task.getIntent());
        }
        intent.putExtra("notify_type", task.getType());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The task type is the request code, so each type gets its own PendingIntent.
        // FLAG_UPDATE_CURRENT puts the newest extras into an existing one of the same type.
        PendingIntent content = PendingIntent.getActivity(context, task.getType(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The type is also the notification id, so a second task of the same type replaces the
        // shown notification rather than adding one. setAutoCancel removes it when tapped.
        manager(context).notify(task.getType(), builder(context).setContentIntent(content).setAutoCancel(true).build());
    }

    /** A builder on the app's notification channel, titled with the app's name. */
    public static NotificationCompat.Builder builder(Context context) {
        return new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(android.R.drawable.stat_notify_more)
                .setContentTitle(context.getString(R.string.app_name));
    }

    public static NotificationManager manager(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O on. Creating a channel whose id already exists does
        // not add a second one, so this runs on every dispatch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        return manager;
    }
}
