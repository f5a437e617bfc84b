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
    private final Provider renderItemsMapperProvider;

    public StateFactory(CostModule costModule, Provider renderItemsMapperProvider) {
        this.module = costModule;
        this.renderItemsMapperProvider = renderItemsMapperProvider;
    }

    public static StateFactory create(CostModule costModule, Provider renderItemsMapperProvider) {
        return new StateFactory(costModule, renderItemsMapperProvider);
    }

    public static TournamentScreenState provideTournamentScreenState(CostModule costModule, TournamentCostRenderItemsMapper renderItemsMapper) {
        return Preconditions.checkNotNullFromProvides(costModule.provideTournamentScreenState(renderItemsMapper));
    }

    @Override
    public TournamentScreenState get() {
        return provideTournamentScreenState(this.module, (TournamentCostRenderItemsMapper) this.renderItemsMapperProvider.get());
    }
}
