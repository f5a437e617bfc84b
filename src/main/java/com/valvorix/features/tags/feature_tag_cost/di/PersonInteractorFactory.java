/*
 * Dagger factory that builds the person tab's data interactor through CostModule. get takes its inputs from their
 * providers on every call, so nothing is cached at this level. DaggerCostComponent builds it
 * through create.
 */
package com.valvorix.features.tags.feature_tag_cost.di;

import com.valvorix.features.tags.feature_tag_cost.domain.TagCostRepository;
import com.valvorix.features.tags.feature_tag_cost.domain.TagPersonCostTabDataInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PersonInteractorFactory implements Factory {
    private final CostModule module;
    private final Provider costRepositoryProvider;

    public PersonInteractorFactory(CostModule costModule, Provider costRepositoryProvider) {
        this.module = costModule;
        this.costRepositoryProvider = costRepositoryProvider;
    }

    public static PersonInteractorFactory create(CostModule costModule, Provider costRepositoryProvider) {
        return new PersonInteractorFactory(costModule, costRepositoryProvider);
    }

    public static TagPersonCostTabDataInteractor provideTagPersonCostTabDataInteractor(CostModule costModule, TagCostRepository costRepository) {
        return Preconditions.checkNotNullFromProvides(costModule.provideTagPersonCostTabDataInteractor(costRepository));
    }

    @Override
    public TagPersonCostTabDataInteractor get() {
        return provideTagPersonCostTabDataInteractor(this.module, (TagCostRepository) this.costRepositoryProvider.get());
    }
}
