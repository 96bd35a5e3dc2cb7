package com.base.common.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Shows a growing size: updates that come faster than the screen redraws are joined, and the
 * listener hears the newest size on the main thread.
 */
public class SizeUpdater {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable notifyTask = this::notifyListener;
    private OnUpdateListener listener;
    private long size;
    private boolean pending;

    public void setListener(OnUpdateListener listener) {
        this.listener = listener;
    }

    public void update(long size) {
        this.size = size;
        if (!pending) {
            pending = true;
            handler.postDelayed(notifyTask, 16);
        }
    }

    public void cancel() {
        handler.removeCallbacks(notifyTask);
        pending = false;
    }

    private void notifyListener() {
        pending = false;
        if (listener != null) {
            listener.onUpdate(size);
        }
    }

    public interface OnUpdateListener {
        void onUpdate(long size);
    }
}
