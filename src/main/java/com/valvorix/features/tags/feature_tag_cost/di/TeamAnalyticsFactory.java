/*
 * Dagger factory that builds the team tab's analytics tracker through CostModule. get takes its inputs from their
 * providers on every call, so nothing is cached at this level. DaggerCostComponent builds it
 * through create.
 */
package com.valvorix.features.tags.feature_tag_cost.di;

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.features.tags.feature_tag_cost.domain.TeamCostAnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TeamAnalyticsFactory implements Factory {
    private final CostModule module;
    private final Provider analyticsProvider;

    public TeamAnalyticsFactory(CostModule costModule, Provider analyticsProvider) {
        this.module = costModule;
        this.analyticsProvider = analyticsProvider;
    }

    public static TeamAnalyticsFactory create(CostModule costModule, Provider analyticsProvider) {
        return new TeamAnalyticsFactory(costModule, analyticsProvider);
    }

    public static TeamCostAnalyticsTracker provideTeamCostAnalyticsTracker(CostModule costModule, AnalyticsTracker analytics) {
        return Preconditions.checkNotNullFromProvides(costModule.provideTeamCostAnalyticsTracker(analytics));
    }

    @Override
    public TeamCostAnalyticsTracker get() {
        return provideTeamCostAnalyticsTracker(this.module, (AnalyticsTracker) this.analyticsProvider.get());
    }
}
