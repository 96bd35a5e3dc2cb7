/*
 * Checks and requests runtime permissions. hasPermission is the gate, and requestPermission shows
 * an optional reason toast before the system dialog.
 */
package dl.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import dl.message.MessageUtils;

public final class PermissionUtil {
    public static final String[] STORAGE_PERMISSION = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * True only when every given permission is granted, so an empty list gives true.
     */
    public static boolean hasPermission(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Asks for the permissions; the reason is shown when the user has refused them before. */
    public static void requestPermission(Activity activity, String reason, int requestCode, String... permissions) {
        // Only the first permission decides whether the reason is shown. The check is skipped when
        // reason is empty, so then permissions may be empty.
        if (!TextUtils.isEmpty(reason) && ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[0])) {
            MessageUtils.show(reason);
        }
        // Asked every time. The answer comes back to the activity's onRequestPermissionsResult
        // with requestCode.
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    private PermissionUtil() {
    }
}
