// Stand-in for the process keep-alive daemon: there is no daemon here, so start reports the
// running process alive at once.
package com.kk.keepalive;

import android.content.Context;

public class KeepAlive {
    private KeepAlive() {
    }

    public static KeepAlive with(Context context) {
        return new KeepAlive();
    }

    public void start(KeepAliveCallback callback) {
        callback.onAlive();
    }
}
