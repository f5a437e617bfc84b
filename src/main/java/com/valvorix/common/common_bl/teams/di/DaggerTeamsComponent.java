/*
 * Builds the teams business graph from a TeamsModuleApi that the caller supplies. A Builder
 * collects the dependencies, creates a TeamsDiModule and wraps both in TeamsComponentImpl, which
 * serves every TeamsApi accessor. Each accessor first builds a TeamsRepository from the five
 * dependency sources, then passes it to the matching module method and returns what that method
 * gives. Null checks from Dagger's Preconditions guard every step. A missing dependency, a null
 * source getter or a null module result each end in an exception instead of a null interactor.
 */
package com.valvorix.common.common_bl.teams.di;

import com.valvorix.common.common_bl.teams.domain.GetPlayersPerGameRankStatInteractor;
import com.valvorix.common.common_bl.teams.domain.GetPlayersRankStatInteractor;
import com.valvorix.common.common_bl.teams.domain.GetSeasonPlayersRankStatsInteractor;
import com.valvorix.common.common_bl.teams.domain.GetTeamPopularLineupInteractor;
import com.valvorix.common.common_bl.teams.domain.GetTeamRosterYearsInteractor;
import com.valvorix.common.common_bl.teams.domain.GetTeamSeasonsAndTournamentsInteractor;
import com.valvorix.common.common_bl.teams.domain.GetTeamSeasonsInteractor;
import com.valvorix.common.common_bl.teams.domain.GetTeamTopPlayersStatsInteractor;
import com.valvorix.common.common_bl.teams.domain.GetTeamTournamentPromotionInteractor;
import com.valvorix.common.common_bl.teams.domain.GetTeamTypeInteractor;
import com.valvorix.common.common_bl.teams.domain.GetTeamsPerGameRankStatInteractor;
import com.valvorix.common.common_bl.teams.domain.GetTeamsRankStatInteractor;
import com.valvorix.common.common_bl.teams.domain.GetTeamIconInteractor;
import com.valvorix.common.common_bl.teams.domain.TeamFormInteractor;
import com.valvorix.common.common_bl.teams.domain.TeamRangeStatsInteractor;
import com.valvorix.common.common_bl.teams.domain.TeamRankInteractor;
import com.valvorix.common.common_bl.teams.domain.TeamsRepository;
import com.valvorix.common.common_utils.result_handler.ResultCatcher;
import com.valvorix.core.core_network.source.SeasonNetworkSource;
import com.valvorix.core.core_network.source.TagStatisticsNetworkSource;
import com.valvorix.core.core_network.source.TeamsNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;

import dagger.internal.Preconditions;

/**
 * Hand-kept component of the teams graph. Get a builder with builder(), pass dependencies(),
 * then call build(). Nothing is cached: every call goes through the module again.
 */
public final class DaggerTeamsComponent {
    /**
     * The constructor is private, so the static builder() is the only entry point.
     */
    private DaggerTeamsComponent() {
    }

    /**
     * Each call returns a new, empty Builder, and dependencies() must be called on it before
     * build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Holds the module and the dependencies until build() joins them.
     */
    public static final class Builder {
        /**
         * Nothing but build() assigns this, so it stays null until the first build() call.
         */
        private TeamsDiModule module;
        /**
         * This is required, and build() refuses to continue while it is still null.
         */
        private TeamsModuleApi dependencies;

        private Builder() {
        }

        /**
         * A null argument fails here with a NullPointerException rather than later in build(). A
         * second call replaces the earlier value. The same builder is returned so the calls can be
         * chained.
         */
        public Builder dependencies(TeamsModuleApi dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        /**
         * The first build() creates the module. A second build() on the same builder reuses that
         * module with whatever dependencies are set at that point. Each call returns a new
         * TeamsComponentImpl.
         */
        public TeamsApiModuleHolder build() {
            if (module == null) {
                module = new TeamsDiModule();
            }
            // Throws IllegalStateException when dependencies() was never called, so a component is
            // never built without its sources.
            Preconditions.checkBuilderRequirement(dependencies, TeamsModuleApi.class);
            return new TeamsComponentImpl(module, dependencies);
        }
    }

    /**
     * Keeps only the module and the dependencies and has no field for any interactor or
     * repository, so each accessor call works from these two objects alone.
     */
    private static final class TeamsComponentImpl extends TeamsApiModuleHolder {
        private final TeamsDiModule module;
        private final TeamsModuleApi dependencies;

        private TeamsComponentImpl(TeamsDiModule module, TeamsModuleApi dependencies) {
            this.module = module;
            this.dependencies = dependencies;
        }

        /**
         * This is the pattern every accessor follows: get a repository from teamsRepository(),
         * hand it to the module's provide method, and turn a null result into a
         * NullPointerException through checkNotNullFromProvides.
         */
        @Override
        public GetPlayersPerGameRankStatInteractor playersPerGameRankStatInteractor() {
            return Preconditions.checkNotNullFromProvides(module.provideGetPlayersPerGameRankStatInteractor(teamsRepository()));
        }

        @Override
        public GetPlayersRankStatInteractor playersRankStatInteractor() {
            return Preconditions.checkNotNullFromProvides(module.provideGetPlayersRankStatInteractor(teamsRepository()));
        }

        @Override
        public GetSeasonPlayersRankStatsInteractor seasonPlayersRankStatsInteractor() {
            return Preconditions.checkNotNullFromProvides(module.provideGetSeasonPlayersRankStatsInteractor(teamsRepository()));
        }

        @Override
        public TeamFormInteractor teamFormInteractor() {
            return Preconditions.checkNotNullFromProvides(module.provideTeamFormInteractor(teamsRepository()));
        }

        @Override
        public GetTeamIconInteractor teamIconInteractor() {
            return Preconditions.checkNotNullFromProvides(module.provideGetTeamIconInteractor(teamsRepository()));
        }

        @Override
        public GetTeamPopularLineupInteractor teamPopularLineupInteractor() {
            // teamsRepository() runs twice here. Java evaluates arguments left to right, so the
            // line-up interactor's repository is obtained first. The home tournament and season
            // interactor is then built from a second, separate call and passed in as a
            // collaborator.
            return Preconditions.checkNotNullFromProvides(module.provideTeamPopularLineupInteractor(teamsRepository(), module.provideHomeTournamentAndSeasonInteractor(teamsRepository())));
        }

        @Override
        public TeamRangeStatsInteractor teamRangeStatsInteractor() {
            return Preconditions.checkNotNullFromProvides(module.provideTeamRangeStatsInteractor(teamsRepository()));
        }

        @Override
        public TeamRankInteractor teamRankInteractor() {
            return Preconditions.checkNotNullFromProvides(module.provideTeamRankInteractor(teamsRepository()));
        }

        @Override
        public GetTeamRosterYearsInteractor teamRosterYearsInteractor() {
            return Preconditions.checkNotNullFromProvides(module.provideGetTeamRosterYearsInteractor(teamsRepository()));
        }

        @Override
        public GetTeamSeasonsAndTournamentsInteractor teamSeasonsAndTournamentsInteractor() {
            return Preconditions.checkNotNullFromProvides(module.provideGetTeamSeasonsAndTournamentsInteractor(teamsRepository()));
        }

        @Override
        public GetTeamSeasonsInteractor teamSeasonsInteractor() {
            return Preconditions.checkNotNullFromProvides(module.provideGetTeamSeasonsInteractor(teamsRepository()));
        }

        @Override
        public GetTeamTopPlayersStatsInteractor teamTopPlayersStatsInteractor() {
            return Preconditions.checkNotNullFromProvides(module.provideGetTeamTopPlayersStatsInteractor(teamsRepository()));
        }

        @Override
        public GetTeamTournamentPromotionInteractor teamTournamentPromotionInteractor() {
            return Preconditions.checkNotNullFromProvides(module.provideGetTeamTournamentPromotionInteractor(teamsRepository()));
        }

        @Override
        public GetTeamTypeInteractor teamTypeInteractor() {
            return Preconditions.checkNotNullFromProvides(module.provideGetTeamTypeInteractor(teamsRepository()));
        }

        @Override
        public GetTeamsPerGameRankStatInteractor teamsPerGameRankStatInteractor() {
            return Preconditions.checkNotNullFromProvides(module.provideGetTeamsPerGameRankStatInteractor(teamsRepository()));
        }

        @Override
        public GetTeamsRankStatInteractor teamsRankStatInteractor() {
            return Preconditions.checkNotNullFromProvides(module.provideGetTeamsRankStatInteractor(teamsRepository()));
        }

        /**
         * Reads the season, tag statistics and teams network sources, the main settings source and
         * the result handler on every call. A null from any getter throws in
         * checkNotNullFromComponent before the module is called.
         */
        private TeamsRepository teamsRepository() {
            return Preconditions.checkNotNullFromProvides(module.provideTeamsRepository(Preconditions.checkNotNullFromComponent(dependencies.getSeasonNetworkSource()), Preconditions.checkNotNullFromComponent(dependencies.getTagStatisticsNetworkSource()), Preconditions.checkNotNullFromComponent(dependencies.getTeamsNetworkSource()), Preconditions.checkNotNullFromComponent(dependencies.getMainSettingsDataSource()), Preconditions.checkNotNullFromComponent(dependencies.getResultHandler())));
        }
    }
}
