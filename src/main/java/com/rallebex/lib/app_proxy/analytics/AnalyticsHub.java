/*
 * Exposes one process-wide IAnalytics: getAnalytics reads the value held by analyticsLazy, which
 * is built from AnalyticsFactory.INSTANCE, and casts it to IAnalytics.
 */
package com.rallebex.lib.app_proxy.analytics;

import dl.dd.a;
import dl.dd.b;

@SuppressWarnings("all")
public final class AnalyticsHub {
    public static final AnalyticsHub instance = new AnalyticsHub();

    private AnalyticsHub() {
    }

    private static final a analyticsLazy = b.a(AnalyticsFactory.INSTANCE);

    public static final IAnalytics getAnalytics() {
        return instance.getAnalyticsImpl();
    }

    private final IAnalytics getAnalyticsImpl() {
        return (IAnalytics) analyticsLazy.getValue();
    }

}
