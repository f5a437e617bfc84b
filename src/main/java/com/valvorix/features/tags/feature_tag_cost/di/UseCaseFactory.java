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

public final class UseCaseFactory implements Factory {
    private final CostModule module;
    private final Provider repositoryProvider;

    public UseCaseFactory(CostModule costModule, Provider repositoryProvider) {
        this.module = costModule;
        this.repositoryProvider = repositoryProvider;
    }

    public static UseCaseFactory create(CostModule costModule, Provider repositoryProvider) {
        return new UseCaseFactory(costModule, repositoryProvider);
    }

    public static TeamCostScreenStateReducer provideTeamCostScreenStateReducer(CostModule costModule, TeamCostScreenUIMapper repository) {
        return Preconditions.checkNotNullFromProvides(costModule.provideTeamCostScreenStateReducer(repository));
    }

    @Override
    public TeamCostScreenStateReducer get() {
        return provideTeamCostScreenStateReducer(this.module, (TeamCostScreenUIMapper) this.repositoryProvider.get());
    }
}
