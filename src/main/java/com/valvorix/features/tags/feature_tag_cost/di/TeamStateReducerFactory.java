/*
 * Dagger factory that builds the team tab's state reducer through CostModule. get takes its inputs from their
 * providers on every call, so nothing is cached at this level. DaggerCostComponent builds it
 * through create.
 */
package com.valvorix.features.tags.feature_tag_cost.di;

import com.valvorix.features.tags.feature_tag_cost.presentation.screen.team.mapper.TeamCostScreenUIMapper;
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.team.state.TeamCostScreenStateReducer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TeamStateReducerFactory implements Factory {
    private final CostModule module;
    private final Provider teamScreenMapperProvider;

    public TeamStateReducerFactory(CostModule costModule, Provider teamScreenMapperProvider) {
        this.module = costModule;
        this.teamScreenMapperProvider = teamScreenMapperProvider;
    }

    public static TeamStateReducerFactory create(CostModule costModule, Provider teamScreenMapperProvider) {
        return new TeamStateReducerFactory(costModule, teamScreenMapperProvider);
    }

    public static TeamCostScreenStateReducer provideTeamCostScreenStateReducer(CostModule costModule, TeamCostScreenUIMapper teamScreenMapper) {
        return Preconditions.checkNotNullFromProvides(costModule.provideTeamCostScreenStateReducer(teamScreenMapper));
    }

    @Override
    public TeamCostScreenStateReducer get() {
        return provideTeamCostScreenStateReducer(this.module, (TeamCostScreenUIMapper) this.teamScreenMapperProvider.get());
    }
}
