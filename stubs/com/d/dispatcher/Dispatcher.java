// Stand-in for an outside dispatcher library known only by this call: init notes it in the log.
package com.d.dispatcher;

import android.content.Context;
import android.util.Log;

public class Dispatcher {
    private static final Dispatcher INSTANCE = new Dispatcher();

    public static Dispatcher getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        Log.i("Dispatcher", "init");
    }
}
