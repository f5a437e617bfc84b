/*
 * Dagger factory that builds the team tag mapper of the team tab through CostModule. get takes its inputs from their
 * providers on every call, so nothing is cached at this level. DaggerCostComponent builds it
 * through create.
 */
package com.valvorix.features.tags.feature_tag_cost.di;

import com.valvorix.common.common_ui.presentation.mapper.tag.TeamTagMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TeamTagMapperFactory implements Factory {
    private final CostModule module;
    private final Provider resourceManagerProvider;

    public TeamTagMapperFactory(CostModule costModule, Provider resourceManagerProvider) {
        this.module = costModule;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    public static TeamTagMapperFactory create(CostModule costModule, Provider resourceManagerProvider) {
        return new TeamTagMapperFactory(costModule, resourceManagerProvider);
    }

    public static TeamTagMapper provideTeamTagMapper(CostModule costModule, ResourceManager resourceManager) {
        return Preconditions.checkNotNullFromProvides(costModule.provideTeamTagMapper(resourceManager));
    }

    @Override
    public TeamTagMapper get() {
        return provideTeamTagMapper(this.module, (ResourceManager) this.resourceManagerProvider.get());
    }
}
