package com.b.common.util;

import dl.scene.SceneSwitches;

/**
 * Whether the outside SDKs (analytics, crash report, config updates) are started: the "sdk"
 * switch of the app's settings file.
 */
public final class SdkGate {
    public static boolean isEnabled() {
        return SceneSwitches.isOn("sdk");
    }

    private SdkGate() {
    }
}
