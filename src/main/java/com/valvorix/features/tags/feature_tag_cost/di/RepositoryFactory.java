/*
 * Dagger factory that builds the team tab's render items mapper through CostModule. get takes its inputs from their
 * providers on every call, so nothing is cached at this level. DaggerCostComponent builds it
 * through create.
 */
package com.valvorix.features.tags.feature_tag_cost.di;

import com.valvorix.common.common_ui.presentation.mapper.tag.TeamTagMapper;
import com.valvorix.features.tags.feature_tag_cost.presentation.common.mapper.CostInsightsWidgetUIMapper;
import com.valvorix.features.tags.feature_tag_cost.presentation.common.mapper.PlayerCostChartWidgetUIMapper;
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.team.mapper.TeamCommonInfoWidgetUIMapper;
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.team.mapper.TeamCostScreenUIMapper;
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.team.mapper.TeamFinancialComparisonWidgetUIMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryFactory implements Factory {
    private final CostModule module;
    private final Provider sourceRepositoryProvider;
    private final Provider mapperProvider;
    private final Provider converterProvider;
    private final Provider formatterProvider;
    private final Provider configProvider;

    public RepositoryFactory(CostModule costModule, Provider sourceRepositoryProvider, Provider mapperProvider, Provider converterProvider, Provider formatterProvider, Provider configProvider) {
        this.module = costModule;
        this.sourceRepositoryProvider = sourceRepositoryProvider;
        this.mapperProvider = mapperProvider;
        this.converterProvider = converterProvider;
        this.formatterProvider = formatterProvider;
        this.configProvider = configProvider;
    }

    public static RepositoryFactory create(CostModule costModule, Provider sourceRepositoryProvider, Provider mapperProvider, Provider converterProvider, Provider formatterProvider, Provider configProvider) {
        return new RepositoryFactory(costModule, sourceRepositoryProvider, mapperProvider, converterProvider, formatterProvider, configProvider);
    }

    public static TeamCostScreenUIMapper provideTeamCostScreenUIMapper(CostModule costModule, PlayerCostChartWidgetUIMapper sourceRepository, TeamTagMapper mapper, TeamCommonInfoWidgetUIMapper converter, TeamFinancialComparisonWidgetUIMapper formatter, CostInsightsWidgetUIMapper config) {
        return Preconditions.checkNotNullFromProvides(costModule.provideTeamCostScreenUIMapper(sourceRepository, mapper, converter, formatter, config));
    }

    @Override
    public TeamCostScreenUIMapper get() {
        return provideTeamCostScreenUIMapper(this.module, (PlayerCostChartWidgetUIMapper) this.sourceRepositoryProvider.get(), (TeamTagMapper) this.mapperProvider.get(), (TeamCommonInfoWidgetUIMapper) this.converterProvider.get(), (TeamFinancialComparisonWidgetUIMapper) this.formatterProvider.get(), (CostInsightsWidgetUIMapper) this.configProvider.get());
    }
}
