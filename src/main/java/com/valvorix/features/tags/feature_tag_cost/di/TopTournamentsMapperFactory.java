/*
 * Dagger factory that builds the COST tab's tournaments mapper through CostModule. get takes its inputs from their
 * providers on every call, so nothing is cached at this level. DaggerCostComponent builds it
 * through create.
 */
package com.valvorix.features.tags.feature_tag_cost.di;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.top_tournaments.mapper.TopCostTournamentsUIMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TopTournamentsMapperFactory implements Factory {
    private final CostModule module;
    private final Provider resourceManagerProvider;

    public TopTournamentsMapperFactory(CostModule costModule, Provider resourceManagerProvider) {
        this.module = costModule;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    public static TopTournamentsMapperFactory create(CostModule costModule, Provider resourceManagerProvider) {
        return new TopTournamentsMapperFactory(costModule, resourceManagerProvider);
    }

    public static TopCostTournamentsUIMapper provideTopCostTournamentsUIMapper(CostModule costModule, ResourceManager resourceManager) {
        return Preconditions.checkNotNullFromProvides(costModule.provideTopCostTournamentsUIMapper(resourceManager));
    }

    @Override
    public TopCostTournamentsUIMapper get() {
        return provideTopCostTournamentsUIMapper(this.module, (ResourceManager) this.resourceManagerProvider.get());
    }
}
