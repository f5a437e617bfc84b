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

/**
 * Five raw providers, one per parameter of provideTeamCostScreenUIMapper. get pairs them with
 * those parameters by position only, in the order the fields are listed.
 */
public final class TeamScreenMapperFactory implements Factory {
    private final CostModule module;
    private final Provider playerChartMapperProvider;
    private final Provider teamTagMapperProvider;
    private final Provider teamCommonInfoMapperProvider;
    private final Provider teamComparisonMapperProvider;
    private final Provider insightsMapperProvider;

    /**
     * Nothing here checks for null, so a null provider fails only in get with a
     * NullPointerException. Since Provider is raw, providers passed in the wrong positions still
     * compile and later fail with a ClassCastException. For example, swapping
     * teamCommonInfoMapperProvider and teamComparisonMapperProvider fails at the
     * TeamCommonInfoWidgetUIMapper cast.
     */
    public TeamScreenMapperFactory(CostModule costModule, Provider playerChartMapperProvider, Provider teamTagMapperProvider, Provider teamCommonInfoMapperProvider, Provider teamComparisonMapperProvider, Provider insightsMapperProvider) {
        this.module = costModule;
        this.playerChartMapperProvider = playerChartMapperProvider;
        this.teamTagMapperProvider = teamTagMapperProvider;
        this.teamCommonInfoMapperProvider = teamCommonInfoMapperProvider;
        this.teamComparisonMapperProvider = teamComparisonMapperProvider;
        this.insightsMapperProvider = insightsMapperProvider;
    }

    /**
     * Equivalent to the constructor and adds no validation.
     */
    public static TeamScreenMapperFactory create(CostModule costModule, Provider playerChartMapperProvider, Provider teamTagMapperProvider, Provider teamCommonInfoMapperProvider, Provider teamComparisonMapperProvider, Provider insightsMapperProvider) {
        return new TeamScreenMapperFactory(costModule, playerChartMapperProvider, teamTagMapperProvider, teamCommonInfoMapperProvider, teamComparisonMapperProvider, insightsMapperProvider);
    }

    /**
     * Usable with ready instances and no providers. checkNotNullFromProvides makes a null from the
     * module throw a NullPointerException here rather than be returned.
     */
    public static TeamCostScreenUIMapper provideTeamCostScreenUIMapper(CostModule costModule, PlayerCostChartWidgetUIMapper playerChartMapper, TeamTagMapper teamTagMapper, TeamCommonInfoWidgetUIMapper teamCommonInfoMapper, TeamFinancialComparisonWidgetUIMapper teamComparisonMapper, CostInsightsWidgetUIMapper insightsMapper) {
        return Preconditions.checkNotNullFromProvides(costModule.provideTeamCostScreenUIMapper(playerChartMapper, teamTagMapper, teamCommonInfoMapper, teamComparisonMapper, insightsMapper));
    }

    @Override
    public TeamCostScreenUIMapper get() {
        // Providers are queried left to right, the player chart mapper first and the insights
        // mapper last. If one throws, the rest are skipped and the module is not called. The
        // module method runs again on every get.
        return provideTeamCostScreenUIMapper(this.module, (PlayerCostChartWidgetUIMapper) this.playerChartMapperProvider.get(), (TeamTagMapper) this.teamTagMapperProvider.get(), (TeamCommonInfoWidgetUIMapper) this.teamCommonInfoMapperProvider.get(), (TeamFinancialComparisonWidgetUIMapper) this.teamComparisonMapperProvider.get(), (CostInsightsWidgetUIMapper) this.insightsMapperProvider.get());
    }
}
