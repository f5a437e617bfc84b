/*
 * Dagger factory that builds the team tab's financial comparison mapper through CostModule. get takes its inputs from their
 * providers on every call, so nothing is cached at this level. DaggerCostComponent builds it
 * through create.
 */
package com.valvorix.features.tags.feature_tag_cost.di;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.team.mapper.TeamFinancialComparisonWidgetUIMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TeamComparisonMapperFactory implements Factory {
    private final CostModule module;
    private final Provider resourceManagerProvider;

    public TeamComparisonMapperFactory(CostModule costModule, Provider resourceManagerProvider) {
        this.module = costModule;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    public static TeamComparisonMapperFactory create(CostModule costModule, Provider resourceManagerProvider) {
        return new TeamComparisonMapperFactory(costModule, resourceManagerProvider);
    }

    public static TeamFinancialComparisonWidgetUIMapper provideTeamFinancialComparisonWidgetUIMapper(CostModule costModule, ResourceManager resourceManager) {
        return Preconditions.checkNotNullFromProvides(costModule.provideTeamFinancialComparisonWidgetUIMapper(resourceManager));
    }

    @Override
    public TeamFinancialComparisonWidgetUIMapper get() {
        return provideTeamFinancialComparisonWidgetUIMapper(this.module, (ResourceManager) this.resourceManagerProvider.get());
    }
}
