/*
 * Dagger factory that builds the tournament tab's data interactor through CostModule. get takes its inputs from their
 * providers on every call, so nothing is cached at this level. DaggerCostComponent builds it
 * through create.
 */
package com.valvorix.features.tags.feature_tag_cost.di;

import com.valvorix.features.tags.feature_tag_cost.domain.GetTournamentCostTabDataInteractor;
import com.valvorix.features.tags.feature_tag_cost.domain.TagCostRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UiStateFactory implements Factory {
    private final CostModule module;
    private final Provider cacheProvider;

    public UiStateFactory(CostModule costModule, Provider cacheProvider) {
        this.module = costModule;
        this.cacheProvider = cacheProvider;
    }

    public static UiStateFactory create(CostModule costModule, Provider cacheProvider) {
        return new UiStateFactory(costModule, cacheProvider);
    }

    public static GetTournamentCostTabDataInteractor provideGetTournamentCostTabDataInteractor(CostModule costModule, TagCostRepository cache) {
        return Preconditions.checkNotNullFromProvides(costModule.provideGetTournamentCostTabDataInteractor(cache));
    }

    @Override
    public GetTournamentCostTabDataInteractor get() {
        return provideGetTournamentCostTabDataInteractor(this.module, (TagCostRepository) this.cacheProvider.get());
    }
}
