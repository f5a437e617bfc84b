/*
 * Dagger factory that builds the tournament tab's render items mapper through CostModule. get takes its inputs from their
 * providers on every call, so nothing is cached at this level. DaggerCostComponent builds it
 * through create.
 */
package com.valvorix.features.tags.feature_tag_cost.di;

import com.valvorix.common.common_ui.presentation.mapper.tag.TournamentTagMapper;
import com.valvorix.features.tags.feature_tag_cost.presentation.common.mapper.CostInsightsWidgetUIMapper;
import com.valvorix.features.tags.feature_tag_cost.presentation.common.mapper.PlayerCostChartWidgetUIMapper;
import com.valvorix.features.tags.feature_tag_cost.presentation.common.mapper.TeamCostChartWidgetUIMapper;
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.mapper.TagTournamentCommonInfoWidgetUIMapper;
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.mapper.TagTournamentCostTableUIMapper;
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.mapper.TournamentCostRenderItemsMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class StatePublisherFactory implements Factory {
    private final CostModule module;
    private final Provider viewModelDepsProvider;
    private final Provider configProvider;
    private final Provider sourceRepositoryProvider;
    private final Provider dispatcherProvider;
    private final Provider loggerProvider;
    private final Provider eventProvider;

    public StatePublisherFactory(CostModule costModule, Provider viewModelDepsProvider, Provider configProvider, Provider sourceRepositoryProvider, Provider dispatcherProvider, Provider loggerProvider, Provider eventProvider) {
        this.module = costModule;
        this.viewModelDepsProvider = viewModelDepsProvider;
        this.configProvider = configProvider;
        this.sourceRepositoryProvider = sourceRepositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.loggerProvider = loggerProvider;
        this.eventProvider = eventProvider;
    }

    public static StatePublisherFactory create(CostModule costModule, Provider viewModelDepsProvider, Provider configProvider, Provider sourceRepositoryProvider, Provider dispatcherProvider, Provider loggerProvider, Provider eventProvider) {
        return new StatePublisherFactory(costModule, viewModelDepsProvider, configProvider, sourceRepositoryProvider, dispatcherProvider, loggerProvider, eventProvider);
    }

    public static TournamentCostRenderItemsMapper provideTournamentCostRenderItemsMapper(CostModule costModule, TagTournamentCostTableUIMapper viewModelDeps, CostInsightsWidgetUIMapper config, PlayerCostChartWidgetUIMapper sourceRepository, TeamCostChartWidgetUIMapper dispatcher, TournamentTagMapper logger, TagTournamentCommonInfoWidgetUIMapper event) {
        return Preconditions.checkNotNullFromProvides(costModule.provideTournamentCostRenderItemsMapper(viewModelDeps, config, sourceRepository, dispatcher, logger, event));
    }

    @Override
    public TournamentCostRenderItemsMapper get() {
        return provideTournamentCostRenderItemsMapper(this.module, (TagTournamentCostTableUIMapper) this.viewModelDepsProvider.get(), (CostInsightsWidgetUIMapper) this.configProvider.get(), (PlayerCostChartWidgetUIMapper) this.sourceRepositoryProvider.get(), (TeamCostChartWidgetUIMapper) this.dispatcherProvider.get(), (TournamentTagMapper) this.loggerProvider.get(), (TagTournamentCommonInfoWidgetUIMapper) this.eventProvider.get());
    }
}
