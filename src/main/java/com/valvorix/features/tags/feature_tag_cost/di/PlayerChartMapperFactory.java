/*
 * Dagger factory that builds the player cost and salary chart mapper through CostModule. get takes its inputs from their
 * providers on every call, so nothing is cached at this level. DaggerCostComponent builds it
 * through create.
 */
package com.valvorix.features.tags.feature_tag_cost.di;

import com.valvorix.common.common_utils.date.DateFormatter;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.features.tags.feature_tag_cost.presentation.common.mapper.PlayerCostChartWidgetUIMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PlayerChartMapperFactory implements Factory {
    private final CostModule module;
    private final Provider resourceManagerProvider;
    private final Provider dateProvider;

    public PlayerChartMapperFactory(CostModule costModule, Provider resourceManagerProvider, Provider dateProvider) {
        this.module = costModule;
        this.resourceManagerProvider = resourceManagerProvider;
        this.dateProvider = dateProvider;
    }

    public static PlayerChartMapperFactory create(CostModule costModule, Provider resourceManagerProvider, Provider dateProvider) {
        return new PlayerChartMapperFactory(costModule, resourceManagerProvider, dateProvider);
    }

    public static PlayerCostChartWidgetUIMapper providePlayerCostChartWidgetUIMapper(CostModule costModule, ResourceManager resourceManager, DateFormatter date) {
        return Preconditions.checkNotNullFromProvides(costModule.providePlayerCostChartWidgetUIMapper(resourceManager, date));
    }

    @Override
    public PlayerCostChartWidgetUIMapper get() {
        return providePlayerCostChartWidgetUIMapper(this.module, (ResourceManager) this.resourceManagerProvider.get(), (DateFormatter) this.dateProvider.get());
    }
}
