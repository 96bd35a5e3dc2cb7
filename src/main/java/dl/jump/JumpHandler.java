package dl.jump;

import android.content.Context;
import android.content.Intent;

import dl.base.JumpEvent;

/**
 * Opens the app's screen that answers the jump's action (an intent action declared in the
 * manifest), handing it the jump's extra as "cleanBoostInfo". An action no screen answers opens
 * nothing.
 */
public final class JumpHandler {

    public static void handle(Context context, JumpEvent event) {
        Intent intent = new Intent(event.getAction()).setPackage(context.getPackageName());
        if (event.getExtra() instanceof java.io.Serializable) {
            intent.putExtra("cleanBoostInfo", (java.io.Serializable) event.getExtra());
        }
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    private JumpHandler() {
    }
}
