package com.valvorix.core.analytics.core_analytics_impl.di;

import com.example.feature_search_api.interactor.analytics.SearchAnalytics;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;

/**
 * What the analytics component gives the rest of the app.
 */
public interface AnalyticsComponent {
    AnalyticsTracker getAnalyticsTracker();

    SearchAnalytics getSearchAnalytics();
}
