package dl.prompt;

import android.content.Context;
import android.widget.Toast;

import com.phone.space.reduce.clear.R;

/**
 * Tells the user in the app that the update is downloaded and ready to install.
 */
public final class InstallPrompt {

    public static void show(Context context) {
        Toast.makeText(context, R.string.update_install_ready, Toast.LENGTH_LONG).show();
    }

    private InstallPrompt() {
    }
}
