/*
 * Holds one public static resource identifier that is mutable, not final.
 */
package com.valvorix.core.analytics.core_analytics_impl;

public abstract class AnalyticsConstants {
    public static int resourceId = 2131951701;
}
