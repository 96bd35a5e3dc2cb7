package com.b.common.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

/**
 * Colours the status bar. alpha (0 to 255) darkens the colour: 0 leaves it as it is, 255 makes it
 * black.
 */
public final class StatusBarUtil {

    public static void setColor(Activity activity, int color) {
        setColorAndAlpha(activity, color, 0);
    }

    public static void setColor(Activity activity, int color, int alpha) {
        setColorAndAlpha(activity, color, alpha);
    }

    public static void setColorAndAlpha(Activity activity, int color, int alpha) {
        float keep = 1 - alpha / 255f;
        activity.getWindow().setStatusBarColor(Color.argb(255, (int) (Color.red(color) * keep),
                (int) (Color.green(color) * keep), (int) (Color.blue(color) * keep)));
    }

    /** Dark status bar icons, for a light status bar. */
    public static void setLightMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    private StatusBarUtil() {
    }
}
