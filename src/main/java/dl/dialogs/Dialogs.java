/*
 * Holds the callback interface through which dialogs report confirm, cancel and dismissal.
 */
package dl.dialogs;

/**
 * Dialog callbacks.
 */
public final class Dialogs {

    public interface DialogListener {
        void onConfirm();

        void onCancel();

        void onDismiss();
    }

    private Dialogs() {
    }
}
