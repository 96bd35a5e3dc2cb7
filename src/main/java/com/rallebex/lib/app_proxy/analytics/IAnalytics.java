/*
 * Declares the analytics contract that EventAnalytics implements: logging, throwable reporting,
 * login and logout hooks, event recording from a key, a map or pairs, and switches that turn
 * logging and analytics off.
 */
package com.rallebex.lib.app_proxy.analytics;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dl.dd.e;

import java.util.Map;

@Keep //proguard
public interface IAnalytics {
    void log(String tag, String message);

    void onThrowable(@NonNull Throwable throwable);

    void onLogin(long userId);
    void onLogout(long userId);

    void record(@NonNull String key);

    void recordEvent(@NonNull String eventName, @NonNull Map<String, ?> map);

    void recordEvent(@NonNull String eventName, e<String, ?>... map);

    void record(@NonNull String key, @Nullable Map<String, ?> param);

    void enable(boolean analyticEnabled, boolean logEnabled);
}
