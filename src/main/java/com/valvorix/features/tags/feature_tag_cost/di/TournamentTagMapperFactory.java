/*
 * Dagger factory that builds the tournament tag mapper of the tournament tab through CostModule. get takes its inputs from their
 * providers on every call, so nothing is cached at this level. DaggerCostComponent builds it
 * through create.
 */
package com.valvorix.features.tags.feature_tag_cost.di;

import com.valvorix.common.common_ui.presentation.mapper.tag.TournamentTagMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TournamentTagMapperFactory implements Factory {
    private final CostModule module;
    private final Provider resourceManagerProvider;

    public TournamentTagMapperFactory(CostModule costModule, Provider resourceManagerProvider) {
        this.module = costModule;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    public static TournamentTagMapperFactory create(CostModule costModule, Provider resourceManagerProvider) {
        return new TournamentTagMapperFactory(costModule, resourceManagerProvider);
    }

    public static TournamentTagMapper provideTournamentTagMapper(CostModule costModule, ResourceManager resourceManager) {
        return Preconditions.checkNotNullFromProvides(costModule.provideTournamentTagMapper(resourceManager));
    }

    @Override
    public TournamentTagMapper get() {
        return provideTournamentTagMapper(this.module, (ResourceManager) this.resourceManagerProvider.get());
    }
}
