/*
 * Dagger factory that builds the person tab's insights widget mapper through CostModule. get takes its inputs from their
 * providers on every call, so nothing is cached at this level. DaggerCostComponent builds it
 * through create.
 */
package com.valvorix.features.tags.feature_tag_cost.di;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.person.mapper.TagPersonCostInsightsWidgetUIMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PersonInsightsMapperFactory implements Factory {
    private final CostModule module;
    private final Provider resourceManagerProvider;

    public PersonInsightsMapperFactory(CostModule costModule, Provider resourceManagerProvider) {
        this.module = costModule;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    public static PersonInsightsMapperFactory create(CostModule costModule, Provider resourceManagerProvider) {
        return new PersonInsightsMapperFactory(costModule, resourceManagerProvider);
    }

    public static TagPersonCostInsightsWidgetUIMapper provideTagPersonCostInsightsWidgetUIMapper(CostModule costModule, ResourceManager resourceManager) {
        return Preconditions.checkNotNullFromProvides(costModule.provideTagPersonCostInsightsWidgetUIMapper(resourceManager));
    }

    @Override
    public TagPersonCostInsightsWidgetUIMapper get() {
        return provideTagPersonCostInsightsWidgetUIMapper(this.module, (ResourceManager) this.resourceManagerProvider.get());
    }
}
