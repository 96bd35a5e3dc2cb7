package dl.message;

import android.widget.Toast;

import com.rallebex.lib.app_proxy.app.AppProxy;

public final class MessageUtils {

    /** Shows the message in a short toast. */
    public static void show(String message) {
        Toast.makeText(AppProxy.getApplication(), message, Toast.LENGTH_SHORT).show();
    }

    private MessageUtils() {
    }
}
