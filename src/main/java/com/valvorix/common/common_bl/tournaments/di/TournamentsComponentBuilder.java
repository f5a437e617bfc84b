/*
 * Assembles the tournaments interactors by hand. A Builder collects the TournamentsDependencies,
 * and build() pairs them with a TournamentsModule. The component answers each accessor in two
 * steps: it makes a TournamentsRepository from five dependency values, then asks the module for
 * the interactor over that repository. The component holds only the module and the dependencies,
 * so repositories and interactors come from fresh module calls each time. Every value passing
 * through is null-checked, so a null from a dependency getter or a provide method fails at once
 * with an exception and never reaches an interactor.
 */
package com.valvorix.common.common_bl.tournaments.di;

import com.valvorix.common.common_bl.tournaments.domain.GetLatestSeasonTournamentParticipantsInteractor;
import com.valvorix.common.common_bl.tournaments.domain.GetMcPinnedTournamentsInteractor;
import com.valvorix.common.common_bl.tournaments.domain.GetTournamentParticipantsInteractor;
import com.valvorix.common.common_bl.tournaments.domain.GetTournamentSeasonsInteractor;
import com.valvorix.common.common_bl.tournaments.domain.GetTournamentTopPlayersStatsInteractor;
import com.valvorix.common.common_bl.tournaments.domain.GetTournamentTypeInteractor;
import com.valvorix.common.common_bl.tournaments.domain.PinMcTournamentInteractor;
import com.valvorix.common.common_bl.tournaments.domain.TournamentDetailsInteractor;
import com.valvorix.common.common_bl.tournaments.domain.TournamentInteractor;
import com.valvorix.common.common_bl.tournaments.domain.TournamentsRepository;
import com.valvorix.common.common_bl.tournaments.domain.UnpinMcTournamentInteractor;
import com.valvorix.common.common_utils.result_handler.ResultCatcher;
import com.valvorix.core.core_database.domain.PinnedTournamentsLocalDataSource;
import com.valvorix.core.core_network.source.TagMainFeedNetworkSource;
import com.valvorix.core.core_network.source.TournamentsNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;

import dagger.internal.Preconditions;

/**
 * Hand-kept component of the tournaments graph. Get a builder with builder(), pass dependencies(),
 * then call build(). Nothing is cached: every call goes through the module again.
 */
public final class TournamentsComponentBuilder {
    /**
     * The constructor is private and nothing here calls it; the class serves only as the host of
     * builder() and the nested types.
     */
    private TournamentsComponentBuilder() {
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the one required input. The module field has no setter, so build() always supplies
     * its own TournamentsModule.
     */
    public static final class Builder {
        private TournamentsModule module;
        private TournamentsDependencies dependencies;

        private Builder() {
        }

        /**
         * Preconditions.checkNotNull rejects null at once with a NullPointerException, so a
         * missing value shows up here rather than at build(). Calling this twice keeps the last
         * value.
         */
        public Builder dependencies(TournamentsDependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        /**
         * Throws from checkBuilderRequirement when dependencies() was never called. The
         * TournamentsModule made on the first build() stays in the builder field, so later builds
         * from the same builder share that module, while each build() still returns a separate
         * component.
         */
        public TournamentsComponent build() {
            if (module == null) {
                module = new TournamentsModule();
            }
            Preconditions.checkBuilderRequirement(dependencies, TournamentsDependencies.class);
            return new TournamentsComponentImpl(module, dependencies);
        }
    }

    /**
     * Every accessor below follows the same pattern. It builds a repository with
     * tournamentsRepository(), passes it to the matching provide method, and rejects a null result
     * with checkNotNullFromProvides.
     */
    private static final class TournamentsComponentImpl extends TournamentsComponent {
        private final TournamentsModule module;
        private final TournamentsDependencies dependencies;

        private TournamentsComponentImpl(TournamentsModule module, TournamentsDependencies dependencies) {
            this.module = module;
            this.dependencies = dependencies;
        }

        @Override
        public GetLatestSeasonTournamentParticipantsInteractor latestSeasonTournamentParticipantsInteractor() {
            // The repository handed in comes from a fresh provideTournamentsRepository call, and
            // this component keeps no reference to it after returning.
            return Preconditions.checkNotNullFromProvides(module.provideGetLatestSeasonTournamentParticipantsInteractor(tournamentsRepository()));
        }

        @Override
        public TournamentDetailsInteractor tournamentDetailsInteractor() {
            return Preconditions.checkNotNullFromProvides(module.provideTournamentDetailsInteractor(tournamentsRepository()));
        }

        @Override
        public GetTournamentTopPlayersStatsInteractor tournamentTopPlayersStatsInteractor() {
            return Preconditions.checkNotNullFromProvides(module.provideGetTournamentTopPlayersStatsInteractor(tournamentsRepository()));
        }

        @Override
        public GetTournamentTypeInteractor tournamentTypeInteractor() {
            return Preconditions.checkNotNullFromProvides(module.provideGetTournamentTypeInteractor(tournamentsRepository()));
        }

        @Override
        public TournamentInteractor tournamentInteractor() {
            // The repository built here goes to provideTournamentInteractor. The interactor it
            // yields takes no arguments at call time.
            return Preconditions.checkNotNullFromProvides(module.provideTournamentInteractor(tournamentsRepository()));
        }

        @Override
        public GetTournamentSeasonsInteractor tournamentSeasonsInteractor() {
            return Preconditions.checkNotNullFromProvides(module.provideGetTournamentSeasonsInteractor(tournamentsRepository()));
        }

        @Override
        public GetTournamentParticipantsInteractor tournamentParticipantsInteractor() {
            return Preconditions.checkNotNullFromProvides(module.provideGetTournamentParticipantsInteractor(tournamentsRepository()));
        }

        @Override
        public GetMcPinnedTournamentsInteractor mcPinnedTournamentsInteractor() {
            return Preconditions.checkNotNullFromProvides(module.provideGetMcPinnedTournamentsInteractor(tournamentsRepository()));
        }

        @Override
        public PinMcTournamentInteractor pinMcTournamentInteractor() {
            // The pin, unpin and pinned-list accessors each get their repository from a separate
            // provideTournamentsRepository call. Any state they share therefore lies in the
            // objects the dependency getters return, not in this component.
            return Preconditions.checkNotNullFromProvides(module.providePinMcTournamentInteractor(tournamentsRepository()));
        }

        @Override
        public UnpinMcTournamentInteractor unpinMcTournamentInteractor() {
            return Preconditions.checkNotNullFromProvides(module.provideUnpinMcTournamentInteractor(tournamentsRepository()));
        }

        /**
         * Reads five values from dependencies on every call and checks each one with
         * checkNotNullFromComponent. It passes them in this order: network source, main settings,
         * tag main feed source, pinned tournaments local source, result handler. Any reordering
         * must match the parameter order of provideTournamentsRepository.
         */
        private TournamentsRepository tournamentsRepository() {
            return Preconditions.checkNotNullFromProvides(module.provideTournamentsRepository(Preconditions.checkNotNullFromComponent(dependencies.getTournamentsNetworkSource()), Preconditions.checkNotNullFromComponent(dependencies.getMainSettingsDataSource()), Preconditions.checkNotNullFromComponent(dependencies.getTagMainFeedNetworkSource()), Preconditions.checkNotNullFromComponent(dependencies.getPinnedTournamentsLocalDataSource()), Preconditions.checkNotNullFromComponent(dependencies.getResultHandler())));
        }
    }
}
