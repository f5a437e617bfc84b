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

public final class TeamInteractorFactory implements Factory {
    private final CostModule module;
    private final Provider costRepositoryProvider;

    public TeamInteractorFactory(CostModule costModule, Provider costRepositoryProvider) {
        this.module = costModule;
        this.costRepositoryProvider = costRepositoryProvider;
    }

    public static TeamInteractorFactory create(CostModule costModule, Provider costRepositoryProvider) {
        return new TeamInteractorFactory(costModule, costRepositoryProvider);
    }

    public static GetTeamCostTabDataInteractor provideGetTeamCostTabDataInteractor(CostModule costModule, TagCostRepository costRepository) {
        return Preconditions.checkNotNullFromProvides(costModule.provideGetTeamCostTabDataInteractor(costRepository));
    }

    @Override
    public GetTeamCostTabDataInteractor get() {
        return provideGetTeamCostTabDataInteractor(this.module, (TagCostRepository) this.costRepositoryProvider.get());
    }
}
