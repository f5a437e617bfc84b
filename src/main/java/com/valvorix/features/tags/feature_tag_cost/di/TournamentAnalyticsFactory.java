/*
 * Dagger factory that builds the tournament tab's analytics tracker through CostModule. get takes its inputs from their
 * providers on every call, so nothing is cached at this level. DaggerCostComponent builds it
 * through create.
 */
package com.valvorix.features.tags.feature_tag_cost.di;

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TournamentAnalyticsFactory implements Factory {
    private final CostModule module;
    private final Provider analyticsProvider;

    public TournamentAnalyticsFactory(CostModule costModule, Provider analyticsProvider) {
        this.module = costModule;
        this.analyticsProvider = analyticsProvider;
    }

    public static TournamentAnalyticsFactory create(CostModule costModule, Provider analyticsProvider) {
        return new TournamentAnalyticsFactory(costModule, analyticsProvider);
    }

    public static com.valvorix.features.tags.feature_tag_cost.domain.AnalyticsTracker provideTournamentCostAnalyticsTracker(CostModule costModule, AnalyticsTracker analytics) {
        return Preconditions.checkNotNullFromProvides(costModule.provideTournamentCostAnalyticsTracker(analytics));
    }

    @Override
    public com.valvorix.features.tags.feature_tag_cost.domain.AnalyticsTracker get() {
        return provideTournamentCostAnalyticsTracker(this.module, (AnalyticsTracker) this.analyticsProvider.get());
    }
}
