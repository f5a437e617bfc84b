/*
 * Dagger factory that builds the tournament tab's cost table mapper through CostModule. get takes its inputs from their
 * providers on every call, so nothing is cached at this level. DaggerCostComponent builds it
 * through create.
 */
package com.valvorix.features.tags.feature_tag_cost.di;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.mapper.TagTournamentCostTableUIMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TournamentTableMapperFactory implements Factory {
    private final CostModule module;
    private final Provider resourceManagerProvider;

    public TournamentTableMapperFactory(CostModule costModule, Provider resourceManagerProvider) {
        this.module = costModule;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    public static TournamentTableMapperFactory create(CostModule costModule, Provider resourceManagerProvider) {
        return new TournamentTableMapperFactory(costModule, resourceManagerProvider);
    }

    public static TagTournamentCostTableUIMapper provideTagTournamentCostTableUIMapper(CostModule costModule, ResourceManager resourceManager) {
        return Preconditions.checkNotNullFromProvides(costModule.provideTagTournamentCostTableUIMapper(resourceManager));
    }

    @Override
    public TagTournamentCostTableUIMapper get() {
        return provideTagTournamentCostTableUIMapper(this.module, (ResourceManager) this.resourceManagerProvider.get());
    }
}
