/*
 * Dagger factory that builds the team cost and salary chart mapper through CostModule. get takes its inputs from their
 * providers on every call, so nothing is cached at this level. DaggerCostComponent builds it
 * through create.
 */
package com.valvorix.features.tags.feature_tag_cost.di;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.features.tags.feature_tag_cost.presentation.common.mapper.TeamCostChartWidgetUIMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TeamChartMapperFactory implements Factory {
    private final CostModule module;
    private final Provider resourceManagerProvider;

    public TeamChartMapperFactory(CostModule costModule, Provider resourceManagerProvider) {
        this.module = costModule;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    public static TeamChartMapperFactory create(CostModule costModule, Provider resourceManagerProvider) {
        return new TeamChartMapperFactory(costModule, resourceManagerProvider);
    }

    public static TeamCostChartWidgetUIMapper provideTeamCostChartWidgetUIMapper(CostModule costModule, ResourceManager resourceManager) {
        return Preconditions.checkNotNullFromProvides(costModule.provideTeamCostChartWidgetUIMapper(resourceManager));
    }

    @Override
    public TeamCostChartWidgetUIMapper get() {
        return provideTeamCostChartWidgetUIMapper(this.module, (ResourceManager) this.resourceManagerProvider.get());
    }
}
