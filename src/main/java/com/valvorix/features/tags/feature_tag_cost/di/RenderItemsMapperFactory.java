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

/**
 * Six raw providers feed one module call, each matching one parameter of
 * provideTournamentCostRenderItemsMapper. Only position, not type, ties each provider to its
 * parameter.
 */
public final class RenderItemsMapperFactory implements Factory {
    private final CostModule module;
    private final Provider tournamentTableMapperProvider;
    private final Provider insightsMapperProvider;
    private final Provider playerChartMapperProvider;
    private final Provider teamChartMapperProvider;
    private final Provider tournamentTagMapperProvider;
    private final Provider tournamentCommonInfoMapperProvider;

    /**
     * The parameter order must match create, the fields and the static provide method. Because the
     * providers are untyped, two swapped providers still compile and fail only when get casts the
     * first mismatched value. For example, swapping insightsMapperProvider and
     * playerChartMapperProvider makes get throw on the CostInsightsWidgetUIMapper cast.
     */
    public RenderItemsMapperFactory(CostModule costModule, Provider tournamentTableMapperProvider, Provider insightsMapperProvider, Provider playerChartMapperProvider, Provider teamChartMapperProvider, Provider tournamentTagMapperProvider, Provider tournamentCommonInfoMapperProvider) {
        this.module = costModule;
        this.tournamentTableMapperProvider = tournamentTableMapperProvider;
        this.insightsMapperProvider = insightsMapperProvider;
        this.playerChartMapperProvider = playerChartMapperProvider;
        this.teamChartMapperProvider = teamChartMapperProvider;
        this.tournamentTagMapperProvider = tournamentTagMapperProvider;
        this.tournamentCommonInfoMapperProvider = tournamentCommonInfoMapperProvider;
    }

    /**
     * Same as calling the constructor: it adds no checks or caching, so each call returns a new
     * factory.
     */
    public static RenderItemsMapperFactory create(CostModule costModule, Provider tournamentTableMapperProvider, Provider insightsMapperProvider, Provider playerChartMapperProvider, Provider teamChartMapperProvider, Provider tournamentTagMapperProvider, Provider tournamentCommonInfoMapperProvider) {
        return new RenderItemsMapperFactory(costModule, tournamentTableMapperProvider, insightsMapperProvider, playerChartMapperProvider, teamChartMapperProvider, tournamentTagMapperProvider, tournamentCommonInfoMapperProvider);
    }

    /**
     * Takes the six dependencies already resolved, so it can build the mapper without any
     * provider. If the module returns null, checkNotNullFromProvides throws a
     * NullPointerException.
     */
    public static TournamentCostRenderItemsMapper provideTournamentCostRenderItemsMapper(CostModule costModule, TagTournamentCostTableUIMapper tournamentTableMapper, CostInsightsWidgetUIMapper insightsMapper, PlayerCostChartWidgetUIMapper playerChartMapper, TeamCostChartWidgetUIMapper teamChartMapper, TournamentTagMapper tournamentTagMapper, TagTournamentCommonInfoWidgetUIMapper tournamentCommonInfoMapper) {
        return Preconditions.checkNotNullFromProvides(costModule.provideTournamentCostRenderItemsMapper(tournamentTableMapper, insightsMapper, playerChartMapper, teamChartMapper, tournamentTagMapper, tournamentCommonInfoMapper));
    }

    @Override
    public TournamentCostRenderItemsMapper get() {
        // Arguments are evaluated left to right, so the table mapper's provider is asked first and
        // the common info mapper's last. If any provider throws, the later ones and the module
        // call are skipped. The module method runs once per get; whether its inputs are shared
        // between calls depends on what the providers return.
        return provideTournamentCostRenderItemsMapper(this.module, (TagTournamentCostTableUIMapper) this.tournamentTableMapperProvider.get(), (CostInsightsWidgetUIMapper) this.insightsMapperProvider.get(), (PlayerCostChartWidgetUIMapper) this.playerChartMapperProvider.get(), (TeamCostChartWidgetUIMapper) this.teamChartMapperProvider.get(), (TournamentTagMapper) this.tournamentTagMapperProvider.get(), (TagTournamentCommonInfoWidgetUIMapper) this.tournamentCommonInfoMapperProvider.get());
    }
}
