/*
 * Dagger factory that builds the person tab's analytics tracker through CostModule. get takes its inputs from their
 * providers on every call, so nothing is cached at this level. DaggerCostComponent builds it
 * through create.
 */
package com.valvorix.features.tags.feature_tag_cost.di;

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.features.tags.feature_tag_cost.domain.TagCostAnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PersonAnalyticsFactory implements Factory {
    private final CostModule module;
    private final Provider analyticsProvider;

    public PersonAnalyticsFactory(CostModule costModule, Provider analyticsProvider) {
        this.module = costModule;
        this.analyticsProvider = analyticsProvider;
    }

    public static PersonAnalyticsFactory create(CostModule costModule, Provider analyticsProvider) {
        return new PersonAnalyticsFactory(costModule, analyticsProvider);
    }

    public static TagCostAnalyticsTracker provideTagCostAnalyticsTracker(CostModule costModule, AnalyticsTracker analytics) {
        return Preconditions.checkNotNullFromProvides(costModule.provideTagCostAnalyticsTracker(analytics));
    }

    @Override
    public TagCostAnalyticsTracker get() {
        return provideTagCostAnalyticsTracker(this.module, (AnalyticsTracker) this.analyticsProvider.get());
    }
}
