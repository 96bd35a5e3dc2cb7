// Stand-in for the keep-alive daemon's callback, called when the process is (kept) alive.
package com.kk.keepalive;

public interface KeepAliveCallback {
    void onAlive();
}
