/*
 * Dagger factory that builds the person tab's state reducer through CostModule. get takes its inputs from their
 * providers on every call, so nothing is cached at this level. DaggerCostComponent builds it
 * through create.
 */
package com.valvorix.features.tags.feature_tag_cost.di;

import com.valvorix.features.tags.feature_tag_cost.presentation.screen.person.mapper.TagPersonCommonInfoWidgetUIMapper;
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.person.mapper.TagPersonCostInsightsWidgetUIMapper;
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.person.state.TagPersonCostScreenStateReducer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PersonStateFactory implements Factory {
    private final CostModule module;
    private final Provider filterProvider;
    private final Provider sortProvider;

    public PersonStateFactory(CostModule costModule, Provider filterProvider, Provider sortProvider) {
        this.module = costModule;
        this.filterProvider = filterProvider;
        this.sortProvider = sortProvider;
    }

    public static PersonStateFactory create(CostModule costModule, Provider filterProvider, Provider sortProvider) {
        return new PersonStateFactory(costModule, filterProvider, sortProvider);
    }

    public static TagPersonCostScreenStateReducer provideTagPersonCostScreenStateReducer(CostModule costModule, TagPersonCommonInfoWidgetUIMapper filter, TagPersonCostInsightsWidgetUIMapper sort) {
        return Preconditions.checkNotNullFromProvides(costModule.provideTagPersonCostScreenStateReducer(filter, sort));
    }

    @Override
    public TagPersonCostScreenStateReducer get() {
        return provideTagPersonCostScreenStateReducer(this.module, (TagPersonCommonInfoWidgetUIMapper) this.filterProvider.get(), (TagPersonCostInsightsWidgetUIMapper) this.sortProvider.get());
    }
}
