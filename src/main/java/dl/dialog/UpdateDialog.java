/*
 * Builds and shows an alert dialog over the given activity and routes its buttons to a
 * Dialogs.DialogListener: the positive button calls onConfirm, the negative calls onCancel, and
 * any dismissal calls onDismiss.
 */
package dl.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import com.phone.space.reduce.clear.R;

import dl.dialogs.Dialogs;

/**
 * Offers a new version over an activity: update confirms, later cancels.
 */
public final class UpdateDialog {

    public static AlertDialog show(Activity activity, Dialogs.DialogListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.update_dialog_title)
                .setPositiveButton(R.string.update_dialog_confirm, (d, which) -> listener.onConfirm())
                .setNegativeButton(R.string.update_dialog_cancel, (d, which) -> listener.onCancel())
                .setOnDismissListener(d -> listener.onDismiss())
                .create();
        // Tapping either button also dismisses the dialog, so onDismiss follows onConfirm or
        // onCancel.
        dialog.show();
        return dialog;
    }

    private UpdateDialog() {
    }
}
