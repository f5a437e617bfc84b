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

/**
 * Both mapper providers are raw, so their types are checked only by the casts in get. A provider
 * bound to the wrong type still compiles and then fails there with a ClassCastException.
 */
public final class PersonStateFactory implements Factory {
    private final CostModule module;
    private final Provider personCommonInfoMapperProvider;
    private final Provider personInsightsMapperProvider;

    /**
     * Stores the three references as given, with no null checks. A null provider shows up only as
     * a NullPointerException once get runs.
     */
    public PersonStateFactory(CostModule costModule, Provider personCommonInfoMapperProvider, Provider personInsightsMapperProvider) {
        this.module = costModule;
        this.personCommonInfoMapperProvider = personCommonInfoMapperProvider;
        this.personInsightsMapperProvider = personInsightsMapperProvider;
    }

    public static PersonStateFactory create(CostModule costModule, Provider personCommonInfoMapperProvider, Provider personInsightsMapperProvider) {
        return new PersonStateFactory(costModule, personCommonInfoMapperProvider, personInsightsMapperProvider);
    }

    /**
     * Can be called directly with ready instances, bypassing the providers. If the module method
     * returns null, checkNotNullFromProvides throws a NullPointerException instead of handing null
     * back.
     */
    public static TagPersonCostScreenStateReducer provideTagPersonCostScreenStateReducer(CostModule costModule, TagPersonCommonInfoWidgetUIMapper personCommonInfoMapper, TagPersonCostInsightsWidgetUIMapper personInsightsMapper) {
        return Preconditions.checkNotNullFromProvides(costModule.provideTagPersonCostScreenStateReducer(personCommonInfoMapper, personInsightsMapper));
    }

    @Override
    public TagPersonCostScreenStateReducer get() {
        // Java evaluates arguments left to right, so the common info mapper is fetched before the
        // insights mapper. If either get throws, the module method is never called.
        return provideTagPersonCostScreenStateReducer(this.module, (TagPersonCommonInfoWidgetUIMapper) this.personCommonInfoMapperProvider.get(), (TagPersonCostInsightsWidgetUIMapper) this.personInsightsMapperProvider.get());
    }
}
