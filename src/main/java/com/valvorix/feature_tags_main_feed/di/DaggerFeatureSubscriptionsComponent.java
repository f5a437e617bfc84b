/*
 * Builds the dependency graph of a tag page's widget feed. The builder takes the application's
 * FeatureSubscriptionsDependencies; the component wires TagMainFeedModule's bindings, through the
 * module factories beside it, into MainFeedViewModelFactory and hands that to MainFeedFragment.
 */
package com.valvorix.feature_tags_main_feed.di;

import com.valvorix.common.common_ui.presentation.mapper.leagues.LeaguesLeaderboardsUIMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.feature_tags_main_feed.domain.repository.MainFeedRepository;
import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedFragment;
import com.valvorix.feature_tags_main_feed.presentation.screen.view_model.MainFeedViewModelFactory;
import com.valvorix.feature_tags_main_feed.presentation.state.TagMainFeedStateReducer;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerFeatureSubscriptionsComponent {
    /**
     * Never instantiated: the class only holds the builder and the implementation, and components
     * are obtained through builder().build().
     */
    private DaggerFeatureSubscriptionsComponent() {
    }

    /**
     * Each call gives an independent builder; FeatureSubscriptionsComponent.create is the caller
     * that chains the dependencies setter and build().
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * The builder has no method that sets this, so it stays null until build() fills it with a
         * new TagMainFeedModule.
         */
        private TagMainFeedModule module;
        private FeatureSubscriptionsDependencies dependencies;

        private Builder() {
        }

        public Builder featureSubscriptionsDependencies(FeatureSubscriptionsDependencies dependencies) {
            // A null argument is rejected here with NullPointerException rather than at build(); a
            // second call replaces the earlier value and returns the same builder for chaining.
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        public FeatureSubscriptionsComponent build() {
            if (this.module == null) {
                this.module = new TagMainFeedModule();
            }
            // If the setter was never called, this throws IllegalStateException naming
            // FeatureSubscriptionsDependencies, so a component never exists without its
            // dependencies.
            Preconditions.checkBuilderRequirement(this.dependencies, FeatureSubscriptionsDependencies.class);
            // Calling build() again on the same builder returns a second component that reuses the
            // module created the first time, since this.module is no longer null by then.
            return new FeatureSubscriptionsComponentImpl(this.module, this.dependencies);
        }
    }

    /**
     * No binding is scoped: every get() asks the module and the dependencies again.
     */
    private static final class FeatureSubscriptionsComponentImpl extends FeatureSubscriptionsComponent {
        /**
         * Both are read lazily inside the provider lambdas, so the component keeps them for its
         * whole life.
         */
        private final TagMainFeedModule module;
        private final FeatureSubscriptionsDependencies dependencies;
        /**
         * Assigned once in initialize() and never replaced; stateReducer() and viewModelFactory()
         * read them each time the feed is built.
         */
        private Provider<ResourceManager> resourceManagerProvider;
        private Provider<MainFeedRepository> repositoryProvider;
        private Provider<LeaguesLeaderboardsUIMapper> leaguesMapperProvider;
        private Provider<TagMainFeedStateReducer> stateReducerProvider;

        private FeatureSubscriptionsComponentImpl(TagMainFeedModule module, FeatureSubscriptionsDependencies dependencies) {
            this.module = module;
            this.dependencies = dependencies;
            // initialize() must run after both fields above are set, because it hands module to
            // LeaguesMapperFactory.create right away; the lambdas read the fields only when
            // called.
            initialize();
        }

        private void initialize() {
            // Each get() asks dependencies.resourceManager() again; a null return throws
            // NullPointerException from inside whatever mapper build called get().
            this.resourceManagerProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.resourceManager());
            // Each get() resolves the five data sources and calls provideMainFeedRepository again;
            // viewModelFactory() reads this provider from three separate lambdas, so the main feed
            // interactor, the key statistic interactor and the main feed data interactor each
            // trigger their own repository call.
            this.repositoryProvider = () -> Preconditions.checkNotNullFromProvides(module.provideMainFeedRepository(
                    Preconditions.checkNotNullFromComponent(dependencies.tagMainFeedNetworkSource()),
                    Preconditions.checkNotNullFromComponent(dependencies.mainSettingsDataSource()),
                    Preconditions.checkNotNullFromComponent(dependencies.userSettingsDataSource()),
                    Preconditions.checkNotNullFromComponent(dependencies.remoteConfigSource()),
                    Preconditions.checkNotNullFromComponent(dependencies.resultCatcher())));
            // The rank stats attribute mapper lambda reads resourceManagerProvider when
            // LeaguesMapperFactory asks for it, not at this point.
            this.leaguesMapperProvider = LeaguesMapperFactory.create(module,
                    () -> module.provideRankStatsAttributeMapper(resourceManagerProvider.get()));
            // A method reference, so the whole mapper tree below is rebuilt every time the view
            // model factory asks for a reducer.
            this.stateReducerProvider = this::stateReducer;
        }

        /**
         * The state reducer with its whole tree of mappers, built anew on each call.
         */
        private TagMainFeedStateReducer stateReducer() {
            // Fetched once here and passed to every module call below that takes it directly, so
            // one reducer's mappers share one ResourceManager; the mapper factories given
            // resourceManagerProvider fetch their own.
            ResourceManager resourceManager = resourceManagerProvider.get();
            com.valvorix.common.common_utils.date.DateFormatter dateFormatter =
                    Preconditions.checkNotNullFromComponent(dependencies.dateFormatter());
            // The poll mapper is used twice: by the feed items mapper next and by the final match
            // stats injector at the end.
            com.valvorix.common.common_ui.presentation.mapper.feed.PollFeedUIMapper pollMapper =
                    module.provideFeedPollUIMapper(resourceManager);
            // Built once per reducer and later handed to the player, team, tournament and state
            // mappers alike.
            com.valvorix.feature_tags_main_feed.presentation.mapper.FeedItemsMapper feedItemsMapper =
                    module.provideTagMainFeedCommonUIMapper(pollMapper);
            com.valvorix.common.common_ui.presentation.mapper.match.MatchPlayerStatListUIMapper matchPlayerStatListMapper =
                    module.provideMatchPlayerStatsListUIMapper();
            // Needs the date formatter fetched above; the same instance goes to the person stats
            // mapper and, through lambdas, to the player, team and tournament mappers.
            com.valvorix.common.common_ui.presentation.mapper.matches.MatchTeaserMapper matchTeaserMapper =
                    module.provideMatchTeaserUIMapper(dateFormatter, resourceManager);
            // Reuses the stat list and match teaser mappers built just above, so the last-match
            // widget lambda further down gets the same stat list instance.
            com.valvorix.common.common_ui.presentation.mapper.match.PersonMatchStatsInfoUIMapper personMatchStatsMapper =
                    module.provideMatchPlayerStatsInfoUIMapper(matchPlayerStatListMapper, matchTeaserMapper, resourceManager);
            com.valvorix.common.common_ui.presentation.mapper.TransfersWidgetUIMapper transfersWidgetMapper =
                    module.provideTransfersWidgetUIMapper(resourceManager, dateFormatter);
            // The transfers widget mapper feeds this injector and is also given separately to the
            // player tag, team and tournament mappers.
            com.valvorix.feature_tags_main_feed.presentation.state.TransfersWidgetItemInjector transfersWidgetInjector =
                    module.provideTransfersWidgetInjector(transfersWidgetMapper, dateFormatter);
            // Shared by the team and tournament mappers through lambdas returning this local.
            com.valvorix.common.common_ui.presentation.mapper.rank_stats.PlayerRankStatsMapper rankStatsMapper =
                    module.provideRankingStatsUIMapper(resourceManager);
            // Each mapper factory is created and read with get() at once; lambdas that return
            // locals pass the shared instances, while lambdas that call the module leave that call
            // to the factory.
            com.valvorix.feature_tags_main_feed.presentation.mapper.TagPlayerMainFeedMapper playerMapper =
                    MainFeedMapperFactory.create(module,
                            () -> module.provideTagMainFeedKeyStatisticMapper(resourceManager),
                            PlayerTagMapperFactory.create(module, resourceManagerProvider, () -> transfersWidgetMapper),
                            () -> matchTeaserMapper,
                            () -> module.provideTagPlayerLastMatchStatsWidgetUIMapper(personMatchStatsMapper, matchPlayerStatListMapper),
                            () -> module.providePlayerHistoryUIMapper(resourceManager),
                            () -> module.provideTransferHistoryListUIMapper(resourceManager, dateFormatter),
                            () -> module.provideTagPlayersRecommendationsUIMapper(resourceManager),
                            () -> feedItemsMapper).get();
            // Same pattern as the player mapper; the team tag, popular lineup and result position
            // factories receive resourceManagerProvider and so look the resource manager up again
            // when read.
            com.valvorix.feature_tags_main_feed.presentation.mapper.TagTeamMainFeedMapper teamMapper =
                    TagTeamMapperFactory.create(module,
                            TeamTagMapperFactory.create(module, resourceManagerProvider),
                            () -> matchTeaserMapper,
                            () -> rankStatsMapper,
                            () -> transfersWidgetInjector,
                            PopularLineupMapperFactory.create(module, resourceManagerProvider),
                            TeamResultPositionMapperFactory.create(module, resourceManagerProvider),
                            () -> feedItemsMapper,
                            () -> transfersWidgetMapper).get();
            // Arguments follow TagTournamentMapperFactory's order: tournament tag mapper, teaser,
            // rank stats, transfers injector, feed items, transfers widget.
            com.valvorix.feature_tags_main_feed.presentation.mapper.TagMainFeedUIMapper tournamentMapper =
                    TagTournamentMapperFactory.create(module,
                            TournamentTagMapperFactory.create(module, resourceManagerProvider),
                            () -> matchTeaserMapper,
                            () -> rankStatsMapper,
                            () -> transfersWidgetInjector,
                            () -> feedItemsMapper,
                            () -> transfersWidgetMapper).get();
            // Combines the three tag-kind mappers with a leagues mapper drawn from its provider on
            // this call and a transfers-by-tournaments injector built inline from its own UI
            // mapper.
            com.valvorix.feature_tags_main_feed.presentation.mapper.TagMainFeedStateMapper stateMapper =
                    module.provideTagMainFeedUIMapper(playerMapper, teamMapper, tournamentMapper, leaguesMapperProvider.get(),
                            module.provideTransfersByTournamentsWidgetInjector(
                                    module.provideTransfersByTournamentsWidgetUIMapper(resourceManager, dateFormatter)),
                            feedItemsMapper);
            // The reducer returned is the module's match stats injector wrapped around the state
            // mapper, with the person match stats and poll mappers built above; a null from the
            // module throws NullPointerException.
            return Preconditions.checkNotNullFromProvides(
                    module.provideMatchStatsStateInjector(personMatchStatsMapper, pollMapper, stateMapper));
        }

        /**
         * Returns a new factory per call, and every argument is a provider, so no interactor or
         * dependency is fetched until the factory calls get(); the argument order has to match
         * MainFeedViewModelFactory's constructor.
         */
        private MainFeedViewModelFactory viewModelFactory() {
            return new MainFeedViewModelFactory(
                    () -> module.provideMainFeedInteractor(repositoryProvider.get(),
                            Preconditions.checkNotNullFromComponent(dependencies.adsManager()),
                            Preconditions.checkNotNullFromComponent(dependencies.dispatcherProvider())),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.commentCountNotificator()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.voteInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.dispatcherProvider()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.authorizedStatusInteractor()),
                    () -> module.provideMainFeedAnalyticsInteractor(
                            Preconditions.checkNotNullFromComponent(dependencies.analyticsTracker())),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.complaintsInteractor()),
                    stateReducerProvider,
                    () -> Preconditions.checkNotNullFromComponent(dependencies.teamRankInteractor()),
                    () -> module.provideGetPersonDataWithKeyStatisticInteractor(repositoryProvider.get()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.tournamentTopPlayersStatsInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.teamTopPlayersStatsInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.teamFormInteractor()),
                    () -> module.provideGetLatestTransfersInteractor(
                            Preconditions.checkNotNullFromComponent(dependencies.teamTransfersInteractor()),
                            Preconditions.checkNotNullFromComponent(dependencies.tournamentTransfersInteractor()),
                            Preconditions.checkNotNullFromComponent(dependencies.latestSeasonTournamentParticipantsInteractor()),
                            Preconditions.checkNotNullFromComponent(dependencies.tournamentTransferWindowsInteractor()),
                            Preconditions.checkNotNullFromComponent(dependencies.teamTransferWindowsInteractor()),
                            Preconditions.checkNotNullFromComponent(dependencies.tournamentTypeInteractor()),
                            Preconditions.checkNotNullFromComponent(dependencies.transfersUtil())),
                    () -> module.provideGetTeaserMatchesInteractor(
                            Preconditions.checkNotNullFromComponent(dependencies.playerTeaserMatchesInteractor()),
                            Preconditions.checkNotNullFromComponent(dependencies.teamTeaserMatchesInteractor()),
                            Preconditions.checkNotNullFromComponent(dependencies.tournamentTeaserMatchesInteractor())),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.headerBannerAdInteractor()),
                    () -> module.provideGetMainFeedDataInteractor(repositoryProvider.get()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.teamRangeStatsInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.appNavigator()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.eventMediator()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.adminInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.permanentlyBanUserInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.temporaryBanUserInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.deleteUserPostInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.currentUserInfoInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.favoriteMatchesInfoInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.saveFavoriteMatchesInfoInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.removeFavoriteMatchesInfoInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.playerSearchRepository()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.tournamentInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.topTransfersByTournamentInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.playerInfoRepository()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.votePollUseCase()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.tournamentDetailsInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.leaguesInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.careerInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.teamPopularLineupInteractor()));
        }

        @Override
        public void inject(MainFeedFragment fragment) {
            // DoubleCheck.lazy defers dependencies.adsDelegatesProvider() to the fragment's first
            // get() and returns that same instance afterward; a null shows up only then, not
            // during inject().
            fragment.adsDelegatesProvider = DoubleCheck.lazy(
                    () -> Preconditions.checkNotNullFromComponent(dependencies.adsDelegatesProvider()));
            // Each inject() builds a new view model factory, so two fragments injected from one
            // component get separate factories and separate reducer trees.
            fragment.viewModelFactory = viewModelFactory();
            // Fetched eagerly, unlike the ads delegates above, so a null here aborts inject() with
            // NullPointerException after the first two fields are already set.
            fragment.screenWidgetsCaptureRegister =
                    Preconditions.checkNotNullFromComponent(dependencies.screenWidgetsCaptureRegister());
        }
    }
}
