/*
 * Dagger factory that builds the cost insights widget mapper through CostModule. get takes its inputs from their
 * providers on every call, so nothing is cached at this level. DaggerCostComponent builds it
 * through create.
 */
package com.valvorix.features.tags.feature_tag_cost.di;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.features.tags.feature_tag_cost.presentation.common.mapper.CostInsightsWidgetUIMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class InsightsMapperFactory implements Factory {
    private final CostModule module;
    private final Provider resourceManagerProvider;

    public InsightsMapperFactory(CostModule costModule, Provider resourceManagerProvider) {
        this.module = costModule;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    public static InsightsMapperFactory create(CostModule costModule, Provider resourceManagerProvider) {
        return new InsightsMapperFactory(costModule, resourceManagerProvider);
    }

    public static CostInsightsWidgetUIMapper provideCostInsightsWidgetUIMapper(CostModule costModule, ResourceManager resourceManager) {
        return Preconditions.checkNotNullFromProvides(costModule.provideCostInsightsWidgetUIMapper(resourceManager));
    }

    @Override
    public CostInsightsWidgetUIMapper get() {
        return provideCostInsightsWidgetUIMapper(this.module, (ResourceManager) this.resourceManagerProvider.get());
    }
}
