/*
 * Wires every match interactor. The Builder takes a MatchesModuleApi, makes a MatchesModule on the
 * first build(), and returns MatchesComponentImpl. Nearly every getter asks matchesRepository()
 * for a repository and passes it to one module provide method. The session-count interactor uses
 * only settings and the result handler, while the banner check takes settings, a repository and
 * the result handler. matchesRepository() assembles its repository from seven dependencies on each
 * call.
 */
package com.valvorix.common.common_bl.matches.di;

import com.valvorix.common.common_bl.matches.domain.CheckShouldShowFavoritesBannerInteractor;
import com.valvorix.common.common_bl.matches.domain.GetFavoriteMatchesInfoInteractor;
import com.valvorix.common.common_bl.matches.domain.GetMatchPollInteractor;
import com.valvorix.common.common_bl.matches.domain.GetMatchesInteractor;
import com.valvorix.common.common_bl.matches.domain.GetMatchesSavedToDeviceCalendarInteractor;
import com.valvorix.common.common_bl.matches.domain.GetPlayerTeaserMatchesInteractor;
import com.valvorix.common.common_bl.matches.domain.GetShortTeaserInteractor;
import com.valvorix.common.common_bl.matches.domain.GetTagMatchesUseCase;
import com.valvorix.common.common_bl.matches.domain.GetTeamFiltersInteractor;
import com.valvorix.common.common_bl.matches.domain.GetTeamTeaserMatchesInteractor;
import com.valvorix.common.common_bl.matches.domain.GetTournamentTeaserMatchesInteractor;
import com.valvorix.common.common_bl.matches.domain.IncreaseMatchCenterAllSessionCountInteractor;
import com.valvorix.common.common_bl.matches.domain.MatchShortInfoLoader;
import com.valvorix.common.common_bl.matches.domain.MatchStatusLoader;
import com.valvorix.common.common_bl.matches.domain.MatchesInteractor;
import com.valvorix.common.common_bl.matches.domain.MatchesRepository;
import com.valvorix.common.common_bl.matches.domain.MatchesStatsInfoInteractor;
import com.valvorix.common.common_bl.matches.domain.RemoveFavoriteMatchesInfoInteractor;
import com.valvorix.common.common_bl.matches.domain.SaveFavoriteMatchesInfoInteractor;
import com.valvorix.common.common_bl.matches.domain.SaveMatchSavedToDeviceCalendarInteractor;
import com.valvorix.common.common_bl.matches.domain.VoteMatchPollInteractor;
import com.valvorix.common.common_utils.result_handler.ResultCatcher;
import com.valvorix.core.core_database.domain.DeviceCalendarMatchesLocalDataSource;
import com.valvorix.core.core_database.domain.FavoriteMatchesLocalDataSource;
import com.valvorix.core.core_network.source.MatchPollNetworkSource;
import com.valvorix.core.core_network.source.MatchesNetworkSource;
import com.valvorix.core.core_network.source.TagTabMatchesNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;

import dagger.internal.Preconditions;

/**
 * Hand-kept component of the matches graph. Get a builder with builder(), pass dependencies(),
 * then call build(). Nothing is cached: every call goes through the module again.
 */
public final class DaggerMatchesComponent {
    /**
     * The private constructor leaves the class as a holder for builder() only.
     */
    private DaggerMatchesComponent() {
    }

    /**
     * Each call returns an independent builder with no module or dependencies yet.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Filled in by build() while still null.
         */
        private MatchesModule module;
        /**
         * Set only through dependencies().
         */
        private MatchesModuleApi dependencies;

        private Builder() {
        }

        public Builder dependencies(MatchesModuleApi dependencies) {
            // A null argument fails here with NullPointerException.
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        public MatchesApiModuleHolder build() {
            // No setter exists for the module, so the builder creates it and reuses it on later
            // build() calls.
            if (module == null) {
                module = new MatchesModule();
            }
            // A missing dependencies() call makes build() throw IllegalStateException.
            Preconditions.checkBuilderRequirement(dependencies, MatchesModuleApi.class);
            return new MatchesComponentImpl(module, dependencies);
        }
    }

    /**
     * Holds one module and one dependencies object for its lifetime; both fields are final and
     * nothing else is stored.
     */
    private static final class MatchesComponentImpl extends MatchesApiModuleHolder {
        private final MatchesModule module;
        private final MatchesModuleApi dependencies;

        /**
         * Stores the builder's module and dependencies without checks, because build() has already
         * verified that dependencies is non-null.
         */
        private MatchesComponentImpl(MatchesModule module, MatchesModuleApi dependencies) {
            this.module = module;
            this.dependencies = dependencies;
        }

        @Override
        public GetFavoriteMatchesInfoInteractor favoriteMatchesInfoInteractor() {
            // Each getter, this one included, calls matchesRepository() anew, so interactors taken
            // from this component never share a repository through the component itself.
            return Preconditions.checkNotNullFromProvides(module.provideGetFavoriteMatchesInfoInteractor(matchesRepository()));
        }

        @Override
        public SaveFavoriteMatchesInfoInteractor saveFavoriteMatchesInfoInteractor() {
            return Preconditions.checkNotNullFromProvides(module.provideSaveFavoriteMatchesInfoInteractor(matchesRepository()));
        }

        @Override
        public RemoveFavoriteMatchesInfoInteractor removeFavoriteMatchesInfoInteractor() {
            // Removing, saving and reading favorites each use a repository built on that call, not
            // one shared object held by the component.
            return Preconditions.checkNotNullFromProvides(module.provideRemoveFavoriteMatchesInfoInteractor(matchesRepository()));
        }

        @Override
        public MatchStatusLoader matchStatusLoader() {
            return Preconditions.checkNotNullFromProvides(module.provideMatchStatusLoader(matchesRepository()));
        }

        @Override
        public GetMatchesSavedToDeviceCalendarInteractor matchesSavedToDeviceCalendarInteractor() {
            // The calendar read and save interactors each get their own matchesRepository() call.
            return Preconditions.checkNotNullFromProvides(module.provideGetMatchesSavedToDeviceCalendarInteractor(matchesRepository()));
        }

        @Override
        public SaveMatchSavedToDeviceCalendarInteractor saveMatchSavedToDeviceCalendarInteractor() {
            // Saving a calendar entry goes through the same repository assembly as reading the
            // entries.
            return Preconditions.checkNotNullFromProvides(module.provideSaveMatchSavedToDeviceCalendarInteractor(matchesRepository()));
        }

        @Override
        public GetShortTeaserInteractor shortTeaserInteractor() {
            // The short teaser interactor ignores its where argument, so only the repository
            // decides its result.
            return Preconditions.checkNotNullFromProvides(module.provideGetShortTeaserInteractor(matchesRepository()));
        }

        @Override
        public GetPlayerTeaserMatchesInteractor playerTeaserMatchesInteractor() {
            return Preconditions.checkNotNullFromProvides(module.provideGetPlayerTeaserMatchesInteractor(matchesRepository()));
        }

        @Override
        public GetTeamTeaserMatchesInteractor teamTeaserMatchesInteractor() {
            // Player, team and tournament teasers are three separate interactors with separate
            // repository calls.
            return Preconditions.checkNotNullFromProvides(module.provideGetTeamTeaserMatchesInteractor(matchesRepository()));
        }

        @Override
        public GetTournamentTeaserMatchesInteractor tournamentTeaserMatchesInteractor() {
            return Preconditions.checkNotNullFromProvides(module.provideGetTournamentTeaserMatchesInteractor(matchesRepository()));
        }

        @Override
        public GetMatchesInteractor matchesInteractor() {
            // The returned GetMatchesInteractor carries both the tournament-query overload and the
            // team-request overload.
            return Preconditions.checkNotNullFromProvides(module.provideGetMatchesInteractor(matchesRepository()));
        }

        @Override
        public MatchesInteractor teamMatchesInteractor() {
            // Named teamMatchesInteractor in the API but built by provideMatchesInteractor; it
            // answers only a MatchesRequest.
            return Preconditions.checkNotNullFromProvides(module.provideMatchesInteractor(matchesRepository()));
        }

        @Override
        public GetTagMatchesUseCase tagMatchesUseCase() {
            // tagMatchesUseCase returns tournament filter data keyed by tournament id.
            return Preconditions.checkNotNullFromProvides(module.provideGetTagMatchesUseCase(matchesRepository()));
        }

        @Override
        public GetTeamFiltersInteractor teamFiltersInteractor() {
            // Team filter data comes through an interactor that callers use through invoke.
            return Preconditions.checkNotNullFromProvides(module.provideGetTeamFiltersInteractor(matchesRepository()));
        }

        @Override
        public MatchShortInfoLoader matchShortInfoLoader() {
            return Preconditions.checkNotNullFromProvides(module.provideMatchShortInfoLoader(matchesRepository()));
        }

        @Override
        public MatchesStatsInfoInteractor matchesStatsInfoInteractor() {
            // matchShortInfoLoader and matchesStatsInfoInteractor go through two separate provide
            // methods, even though one Kotlin class implements both interfaces.
            return Preconditions.checkNotNullFromProvides(module.provideMatchesStatsInfoInteractor(matchesRepository()));
        }

        @Override
        public GetMatchPollInteractor matchPollInteractor() {
            // Poll reads take a fresh repository, which is the only thing passed to
            // provideGetMatchPollInteractor.
            return Preconditions.checkNotNullFromProvides(module.provideGetMatchPollInteractor(matchesRepository()));
        }

        @Override
        public VoteMatchPollInteractor voteMatchPollInteractor() {
            // Voting uses its own interactor and its own repository call, apart from the poll
            // read.
            return Preconditions.checkNotNullFromProvides(module.provideVoteMatchPollInteractor(matchesRepository()));
        }

        @Override
        public IncreaseMatchCenterAllSessionCountInteractor increaseMatchCenterAllSessionCountInteractor() {
            // Needs no repository: only settings and the result handler, in that order.
            return Preconditions.checkNotNullFromProvides(module.provideIncreaseMatchCenterAllSessionCountInteractor(Preconditions.checkNotNullFromComponent(dependencies.getMainSettingsDataSource()), Preconditions.checkNotNullFromComponent(dependencies.getResultHandler())));
        }

        @Override
        public CheckShouldShowFavoritesBannerInteractor getCheckShouldShowFavoritesBannerInteractor() {
            // The argument order is settings, repository, result handler. The settings source
            // passed here comes from the same getter that also feeds the repository.
            return Preconditions.checkNotNullFromProvides(module.provideCheckShouldShowFavoritesBannerInteractor(Preconditions.checkNotNullFromComponent(dependencies.getMainSettingsDataSource()), matchesRepository(), Preconditions.checkNotNullFromComponent(dependencies.getResultHandler())));
        }

        /**
         * Seven arguments go in fixed order: settings, matches network, tag-tab network, result
         * handler, favorites local store, device calendar local store and poll network. Each
         * getter's value is checked by checkNotNullFromComponent and the module's return by
         * checkNotNullFromProvides, and both throw NullPointerException on null.
         */
        private MatchesRepository matchesRepository() {
            return Preconditions.checkNotNullFromProvides(module.provideMatchesRepository(Preconditions.checkNotNullFromComponent(dependencies.getMainSettingsDataSource()), Preconditions.checkNotNullFromComponent(dependencies.getMatchesNetworkSource()), Preconditions.checkNotNullFromComponent(dependencies.getTagTabMatchesNetworkSource()), Preconditions.checkNotNullFromComponent(dependencies.getResultHandler()), Preconditions.checkNotNullFromComponent(dependencies.getFavoriteMatchesLocalDataSource()), Preconditions.checkNotNullFromComponent(dependencies.getDeviceCalendarMatchesLocalDataSource()), Preconditions.checkNotNullFromComponent(dependencies.getMatchPollNetworkSource())));
        }
    }
}
