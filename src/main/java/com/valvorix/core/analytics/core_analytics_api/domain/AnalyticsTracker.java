package com.valvorix.core.analytics.core_analytics_api.domain;

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent;
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsProperties;
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsScreen;

public interface AnalyticsTracker {

    void setUserProperty(String key, String value);

    void setProperties(AnalyticsProperties props);

    void logScreen(String event, String screenName, String screenClass, String eventAction, String category);

    void trackScreen(AnalyticsScreen screen);

    void logEvent(String event, String screen, String objectType, String objectParams);

    void trackEvent(AnalyticsEvent event);

    public abstract class AnalyticsTrackerDefaults {

        /**
         * Kotlin default-argument bridge. Each set bit in i replaces one argument with null: 2 for
         * screenName, 4 for screenClass, 8 for eventAction and 16 for category. The event name is
         * always passed through. For example, i = 6 nulls screenName and screenClass and keeps the
         * rest.
         */
        public static void logScreen$default(AnalyticsTracker analyticsTracker, String str, String str2, String str3, String str4, String str5, int i, Object obj) {
            // A non-null obj marks a super call, which this bridge rejects.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: screen");
            }
            String str6 = null;
            String str7 = (i & 2) != 0 ? null : str2;
            String str8 = (i & 4) != 0 ? null : str3;
            String str9 = (i & 8) != 0 ? null : str4;
            if ((i & 16) == 0) {
                str6 = str5;
            }
            analyticsTracker.logScreen(str, str7, str8, str9, str6);
        }

        /**
         * Default-argument bridge for logEvent. Bit 4 nulls objectType and bit 8 nulls
         * objectParams; event and screen always pass through, so i = 12 nulls both trailing
         * values.
         */
        public static void logEvent$default(AnalyticsTracker analyticsTracker, String str, String str2, String str3, String str4, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: event");
            }
            if ((i & 4) != 0) {
                str3 = null;
            }
            if ((i & 8) != 0) {
                str4 = null;
            }

            analyticsTracker.logEvent(str, str2, str3, str4);
        }
    }
}
