/*
 * Dagger factory that builds the team tab's common info widget mapper through CostModule. get takes its inputs from their
 * providers on every call, so nothing is cached at this level. DaggerCostComponent builds it
 * through create.
 */
package com.valvorix.features.tags.feature_tag_cost.di;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.team.mapper.TeamCommonInfoWidgetUIMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TeamCommonInfoMapperFactory implements Factory {
    private final CostModule module;
    private final Provider resourceManagerProvider;

    public TeamCommonInfoMapperFactory(CostModule costModule, Provider resourceManagerProvider) {
        this.module = costModule;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    public static TeamCommonInfoMapperFactory create(CostModule costModule, Provider resourceManagerProvider) {
        return new TeamCommonInfoMapperFactory(costModule, resourceManagerProvider);
    }

    public static TeamCommonInfoWidgetUIMapper provideTeamCommonInfoWidgetUIMapper(CostModule costModule, ResourceManager resourceManager) {
        return Preconditions.checkNotNullFromProvides(costModule.provideTeamCommonInfoWidgetUIMapper(resourceManager));
    }

    @Override
    public TeamCommonInfoWidgetUIMapper get() {
        return provideTeamCommonInfoWidgetUIMapper(this.module, (ResourceManager) this.resourceManagerProvider.get());
    }
}
