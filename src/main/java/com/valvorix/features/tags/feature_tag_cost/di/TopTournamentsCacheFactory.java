/*
 * Dagger factory that builds the COST tab's tournaments interactor through CostModule. get takes its inputs from their
 * providers on every call, so nothing is cached at this level. DaggerCostComponent builds it
 * through create.
 */
package com.valvorix.features.tags.feature_tag_cost.di;

import com.valvorix.features.tags.feature_tag_cost.domain.GetTopCostTournamentsInteractor;
import com.valvorix.features.tags.feature_tag_cost.domain.TagCostRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TopTournamentsCacheFactory implements Factory {
    private final CostModule module;
    private final Provider cacheProvider;

    public TopTournamentsCacheFactory(CostModule costModule, Provider cacheProvider) {
        this.module = costModule;
        this.cacheProvider = cacheProvider;
    }

    public static TopTournamentsCacheFactory create(CostModule costModule, Provider cacheProvider) {
        return new TopTournamentsCacheFactory(costModule, cacheProvider);
    }

    public static GetTopCostTournamentsInteractor provideGetTopCostTournamentsInteractor(CostModule costModule, TagCostRepository cache) {
        return Preconditions.checkNotNullFromProvides(costModule.provideGetTopCostTournamentsInteractor(cache));
    }

    @Override
    public GetTopCostTournamentsInteractor get() {
        return provideGetTopCostTournamentsInteractor(this.module, (TagCostRepository) this.cacheProvider.get());
    }
}
