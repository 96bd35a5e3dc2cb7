/*
 * Supplies EventAnalytics objects: each call to a() builds a new one, and AnalyticsHub passes the
 * shared INSTANCE to b.a.
 */
package com.rallebex.lib.app_proxy.analytics;

import dl.hd.d;

final class AnalyticsFactory extends d implements dl.gd.a<EventAnalytics> {
    public static final AnalyticsFactory INSTANCE = new AnalyticsFactory();

    AnalyticsFactory() {
        super(0);
    }

    @Override
    public final EventAnalytics a() {
        return new EventAnalytics();
    }
}
