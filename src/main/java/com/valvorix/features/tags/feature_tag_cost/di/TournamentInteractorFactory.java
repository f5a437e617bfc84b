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

public final class TournamentInteractorFactory implements Factory {
    private final CostModule module;
    private final Provider costRepositoryProvider;

    public TournamentInteractorFactory(CostModule costModule, Provider costRepositoryProvider) {
        this.module = costModule;
        this.costRepositoryProvider = costRepositoryProvider;
    }

    public static TournamentInteractorFactory create(CostModule costModule, Provider costRepositoryProvider) {
        return new TournamentInteractorFactory(costModule, costRepositoryProvider);
    }

    public static GetTournamentCostTabDataInteractor provideGetTournamentCostTabDataInteractor(CostModule costModule, TagCostRepository costRepository) {
        return Preconditions.checkNotNullFromProvides(costModule.provideGetTournamentCostTabDataInteractor(costRepository));
    }

    @Override
    public GetTournamentCostTabDataInteractor get() {
        return provideGetTournamentCostTabDataInteractor(this.module, (TagCostRepository) this.costRepositoryProvider.get());
    }
}
