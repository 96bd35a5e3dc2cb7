// Stand-in for the Baidu ad SDK's landing-page activity: only its lock-screen switch is kept.
package com.baidu.mobads;

import android.app.Activity;

public class AppActivity extends Activity {
    private static boolean showWhenLocked;

    public static void canLpShowWhenLocked(boolean show) {
        showWhenLocked = show;
    }
}
