/*
 * Dagger factory that builds the person tab's common info widget mapper through CostModule. get takes its inputs from their
 * providers on every call, so nothing is cached at this level. DaggerCostComponent builds it
 * through create.
 */
package com.valvorix.features.tags.feature_tag_cost.di;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.person.mapper.TagPersonCommonInfoWidgetUIMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PersonCommonInfoMapperFactory implements Factory {
    private final CostModule module;
    private final Provider resourceManagerProvider;

    public PersonCommonInfoMapperFactory(CostModule costModule, Provider resourceManagerProvider) {
        this.module = costModule;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    public static PersonCommonInfoMapperFactory create(CostModule costModule, Provider resourceManagerProvider) {
        return new PersonCommonInfoMapperFactory(costModule, resourceManagerProvider);
    }

    public static TagPersonCommonInfoWidgetUIMapper provideTagPersonCommonInfoWidgetUIMapper(CostModule costModule, ResourceManager resourceManager) {
        return Preconditions.checkNotNullFromProvides(costModule.provideTagPersonCommonInfoWidgetUIMapper(resourceManager));
    }

    @Override
    public TagPersonCommonInfoWidgetUIMapper get() {
        return provideTagPersonCommonInfoWidgetUIMapper(this.module, (ResourceManager) this.resourceManagerProvider.get());
    }
}
