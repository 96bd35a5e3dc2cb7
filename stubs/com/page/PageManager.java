// Stand-in for an outside page library known only by this call: start notes it in the log.
package com.page;

import android.content.Context;
import android.util.Log;

public class PageManager {
    public static void start(Context context) {
        Log.i("PageManager", "start");
    }
}
