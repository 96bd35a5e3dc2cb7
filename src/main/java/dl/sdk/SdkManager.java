package dl.sdk;

import android.content.Context;

import com.b.common.util.SdkGate;

/**
 * Keeps whether the outside SDKs were started in this process.
 */
public final class SdkManager {
    private static final SdkManager INSTANCE = new SdkManager();
    private volatile boolean initialized;

    public static SdkManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        initialized = SdkGate.isEnabled();
    }
}
