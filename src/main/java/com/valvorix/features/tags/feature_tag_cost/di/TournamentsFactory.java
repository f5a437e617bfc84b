/*
 * Dagger factory that builds the team tab's data interactor through CostModule. get takes its inputs from their
 * providers on every call, so nothing is cached at this level. DaggerCostComponent builds it
 * through create.
 */
package com.valvorix.features.tags.feature_tag_cost.di;

import com.valvorix.features.tags.feature_tag_cost.domain.GetTeamCostTabDataInteractor;
import com.valvorix.features.tags.feature_tag_cost.domain.TagCostRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TournamentsFactory implements Factory {
    private final CostModule module;
    private final Provider cacheProvider;

    public TournamentsFactory(CostModule costModule, Provider cacheProvider) {
        this.module = costModule;
        this.cacheProvider = cacheProvider;
    }

    public static TournamentsFactory create(CostModule costModule, Provider cacheProvider) {
        return new TournamentsFactory(costModule, cacheProvider);
    }

    public static GetTeamCostTabDataInteractor provideGetTeamCostTabDataInteractor(CostModule costModule, TagCostRepository cache) {
        return Preconditions.checkNotNullFromProvides(costModule.provideGetTeamCostTabDataInteractor(cache));
    }

    @Override
    public GetTeamCostTabDataInteractor get() {
        return provideGetTeamCostTabDataInteractor(this.module, (TagCostRepository) this.cacheProvider.get());
    }
}
