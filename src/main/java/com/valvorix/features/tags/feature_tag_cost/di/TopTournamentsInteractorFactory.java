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

public final class TopTournamentsInteractorFactory implements Factory {
    private final CostModule module;
    private final Provider costRepositoryProvider;

    public TopTournamentsInteractorFactory(CostModule costModule, Provider costRepositoryProvider) {
        this.module = costModule;
        this.costRepositoryProvider = costRepositoryProvider;
    }

    public static TopTournamentsInteractorFactory create(CostModule costModule, Provider costRepositoryProvider) {
        return new TopTournamentsInteractorFactory(costModule, costRepositoryProvider);
    }

    public static GetTopCostTournamentsInteractor provideGetTopCostTournamentsInteractor(CostModule costModule, TagCostRepository costRepository) {
        return Preconditions.checkNotNullFromProvides(costModule.provideGetTopCostTournamentsInteractor(costRepository));
    }

    @Override
    public GetTopCostTournamentsInteractor get() {
        return provideGetTopCostTournamentsInteractor(this.module, (TagCostRepository) this.costRepositoryProvider.get());
    }
}
