/*
 * Dagger factory that builds the tournament tab's state reducer through CostModule. get takes its inputs from their
 * providers on every call, so nothing is cached at this level. DaggerCostComponent builds it
 * through create.
 */
package com.valvorix.features.tags.feature_tag_cost.di;

import com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.mapper.TournamentCostRenderItemsMapper;
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.state.TournamentScreenState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class StateFactory implements Factory {
    private final CostModule module;
    private final Provider statePublisherProvider;

    public StateFactory(CostModule costModule, Provider statePublisherProvider) {
        this.module = costModule;
        this.statePublisherProvider = statePublisherProvider;
    }

    public static StateFactory create(CostModule costModule, Provider statePublisherProvider) {
        return new StateFactory(costModule, statePublisherProvider);
    }

    public static TournamentScreenState provideTournamentScreenState(CostModule costModule, TournamentCostRenderItemsMapper statePublisher) {
        return Preconditions.checkNotNullFromProvides(costModule.provideTournamentScreenState(statePublisher));
    }

    @Override
    public TournamentScreenState get() {
        return provideTournamentScreenState(this.module, (TournamentCostRenderItemsMapper) this.statePublisherProvider.get());
    }
}
