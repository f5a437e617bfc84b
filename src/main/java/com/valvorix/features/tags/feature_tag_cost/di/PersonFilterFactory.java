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

public final class PersonFilterFactory implements Factory {
    private final CostModule module;
    private final Provider cacheProvider;

    public PersonFilterFactory(CostModule costModule, Provider cacheProvider) {
        this.module = costModule;
        this.cacheProvider = cacheProvider;
    }

    public static PersonFilterFactory create(CostModule costModule, Provider cacheProvider) {
        return new PersonFilterFactory(costModule, cacheProvider);
    }

    public static TagPersonCostTabDataInteractor provideTagPersonCostTabDataInteractor(CostModule costModule, TagCostRepository cache) {
        return Preconditions.checkNotNullFromProvides(costModule.provideTagPersonCostTabDataInteractor(cache));
    }

    @Override
    public TagPersonCostTabDataInteractor get() {
        return provideTagPersonCostTabDataInteractor(this.module, (TagCostRepository) this.cacheProvider.get());
    }
}
