/*
 * Dagger factory that builds a TopCostTournamentsStateUpdater from the cost module and a mapper.
 * get takes a mapper from its provider on every call and passes it to the module's
 * provideTopTournamentsStateUpdater, so no updater is cached at this level. DaggerCostComponent
 * builds it through create, with the top tournaments mapper factory as the provider.
 */
package com.valvorix.features.tags.feature_tag_cost.di;

import com.valvorix.features.tags.feature_tag_cost.presentation.screen.top_tournaments.mapper.TopCostTournamentsUIMapper;
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.top_tournaments.state.TopCostTournamentsStateUpdater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TopTournamentsStateFactory implements Factory {
    private final Provider mapperProvider;
    private final CostModule module;

    public TopTournamentsStateFactory(CostModule costModule, Provider mapperProvider) {
        this.module = costModule;
        this.mapperProvider = mapperProvider;
    }

    public static TopTournamentsStateFactory create(CostModule costModule, Provider mapperProvider) {
        return new TopTournamentsStateFactory(costModule, mapperProvider);
    }

    public static TopCostTournamentsStateUpdater provideTopTournamentsState(CostModule costModule, TopCostTournamentsUIMapper topCostTournamentsUIMapper) {
        return Preconditions.checkNotNullFromProvides(costModule.provideTopTournamentsStateUpdater(topCostTournamentsUIMapper));
    }

    @Override
    public TopCostTournamentsStateUpdater get() {
        // The provider's value is cast to the mapper type, so a provider that yields any other
        // type fails here with ClassCastException.
        return provideTopTournamentsState(this.module, (TopCostTournamentsUIMapper) this.mapperProvider.get());
    }
}
