/*
 * Wires the tag cost feature's object graph out of Dagger providers and factories. Builder takes
 * the outside dependencies as a CostTagFeatureApi and adds a default CostModule. build then
 * creates a CostComponentImpl, whose constructor fills every provider field in two passes. The
 * four inject methods give each cost fragment its view model factory. The team and top tournaments
 * screens get a newly constructed factory on each call. The tournament and person screens get
 * providers made once during setup, passed through DoubleCheck.lazy. Each outside dependency is
 * reached only through a small provider that reads the api on every get.
 */
package com.valvorix.features.tags.feature_tag_cost.di;

import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor;
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor;
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.CheckHasUserActivePremiumInteractor;
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor;
import com.valvorix.common.common_utils.date.DateFormatter;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultCatcher;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.source.TagCostPersonNetworkSource;
import com.valvorix.core.core_network.source.TagCostTeamNetworkSource;
import com.valvorix.core.core_network.source.TagCostTournamentNetworkSource;
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.person.TagPersonCostFragment;
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.person.TagPersonCostFragmentMembersInjector;
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.person.view_model.PersonCostViewModelProviderFactory;
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.team.TagTeamCostFragment;
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.team.TagTeamCostFragmentMembersInjector;
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.team.view_model.TagTeamCostViewModelFactory;
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.top_tournaments.TopCostTournamentsFragment;
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.top_tournaments.TopCostTournamentsFragmentMembersInjector;
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.top_tournaments.view_model.TopCostTournamentsViewModelFactory;
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.TagTournamentCostFragment;
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.TagTournamentCostFragmentMembersInjector;
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.view_model.TournamentCostViewModelProviderFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class DaggerCostComponent {

    /**
     * Collects the inputs for one component. Each build call creates a separate CostComponentImpl
     * with its own provider objects, so providers are not shared between components.
     */
    public static final class Builder {
        private CostModule module;
        private CostTagFeatureApi component;

        private Builder() {
        }

        /**
         * Returns this so the call can be chained before build.
         */
        public Builder setComponent(CostTagFeatureApi component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        /**
         * Within this Builder, module is assigned only here, so every component gets a new default
         * CostModule. checkBuilderRequirement fails when setComponent was never called, before any
         * provider is created.
         */
        public CostComponent build() {
            if (this.module == null) {
                this.module = new CostModule();
            }
            Preconditions.checkBuilderRequirement(this.component, CostTagFeatureApi.class);
            return new CostComponentImpl(this.module, this.component);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Holds one Provider per graph node. The fields are filled once by initialize and initialize2,
     * then only read by the inject paths and the view model factory builders.
     */
    private static final class CostComponentImpl extends CostComponent {
        private Provider adsRepositoryProvider;
        private Provider adsSettingsProvider;
        private Provider analyticsProvider;
        private Provider teamAnalyticsProvider;
        private Provider costRepositoryProvider;
        private Provider insightsMapperProvider;
        private Provider teamCommonInfoMapperProvider;
        private Provider discussionsProvider;
        private Provider teamChartMapperProvider;
        private Provider dateProvider;
        private Provider eventMediatorProvider;
        private Provider tournamentCommonInfoMapperProvider;
        private Provider personCommonInfoMapperProvider;
        private Provider teamComparisonMapperProvider;
        private Provider tournamentTagMapperProvider;
        private Provider teamTagMapperProvider;
        private Provider navigationProvider;
        private Provider tournamentAnalyticsProvider;
        private final CostComponentImpl outerComponent;
        private Provider personInteractorProvider;
        private Provider personAnalyticsProvider;
        private Provider personStateProvider;
        private Provider personViewModelProvider;
        private Provider teamScreenMapperProvider;
        private Provider resourceManagerProvider;
        private Provider resultHandlerProvider;
        private Provider personInsightsMapperProvider;
        private Provider personCostSourceProvider;
        private Provider teamCostSourceProvider;
        private Provider tournamentCostSourceProvider;
        private Provider playerChartMapperProvider;
        private Provider renderItemsMapperProvider;
        private Provider stateProvider;
        private Provider subscriptionsProvider;
        private Provider tournamentViewModelProvider;
        private Provider teamInteractorProvider;
        private Provider topTournamentsInteractorProvider;
        private Provider topTournamentsMapperProvider;
        private Provider topTournamentsProvider;
        private Provider tournamentInteractorProvider;
        private Provider teamStateReducerProvider;
        private Provider userProvider;
        private Provider tournamentTableMapperProvider;

        /**
         * Order matters: each factory receives providers created above it. resourceManagerProvider
         * and dateProvider come first because playerChartMapperProvider needs both.
         * teamScreenMapperProvider needs the tag, common info, comparison and insights mapper providers made just
         * before it. Moving a line above its inputs would pass a still-null field into the
         * factory.
         */
        private void initialize(CostModule costModule, CostTagFeatureApi costTagFeatureApi) {
            ResourceManagerProvider resourceManagerProvider = new ResourceManagerProvider(costTagFeatureApi);
            this.resourceManagerProvider = resourceManagerProvider;
            DateProvider dateProvider = new DateProvider(costTagFeatureApi);
            this.dateProvider = dateProvider;
            // Start of one chain: player chart mapper feeds teamScreenMapperProvider, which feeds
            // teamStateReducerProvider, which the team view model factory consumes.
            this.playerChartMapperProvider = PlayerChartMapperFactory.create(costModule, this.resourceManagerProvider, dateProvider);
            this.teamTagMapperProvider = TeamTagMapperFactory.create(costModule, this.resourceManagerProvider);
            this.teamCommonInfoMapperProvider = TeamCommonInfoMapperFactory.create(costModule, this.resourceManagerProvider);
            this.teamComparisonMapperProvider = TeamComparisonMapperFactory.create(costModule, this.resourceManagerProvider);
            InsightsMapperFactory insightsMapperFactory = InsightsMapperFactory.create(costModule, this.resourceManagerProvider);
            this.insightsMapperProvider = insightsMapperFactory;
            this.teamScreenMapperProvider = TeamScreenMapperFactory.create(costModule, this.playerChartMapperProvider, this.teamTagMapperProvider, this.teamCommonInfoMapperProvider, this.teamComparisonMapperProvider, insightsMapperFactory);
            this.teamStateReducerProvider = TeamStateReducerFactory.create(costModule, this.teamScreenMapperProvider);
            // The three network source providers must exist before CostRepositoryFactory, which takes them
            // in team, tournament, person order along with the result handler. That one
            // costRepositoryProvider later feeds the team, tournament, person and top
            // tournaments interactor factories.
            this.teamCostSourceProvider = new TeamCostSourceProvider(costTagFeatureApi);
            this.tournamentCostSourceProvider = new TournamentCostSourceProvider(costTagFeatureApi);
            this.personCostSourceProvider = new PersonCostSourceProvider(costTagFeatureApi);
            ResultHandlerProvider resultHandlerProvider = new ResultHandlerProvider(costTagFeatureApi);
            this.resultHandlerProvider = resultHandlerProvider;
            this.costRepositoryProvider = CostRepositoryFactory.create(costModule, this.teamCostSourceProvider, this.tournamentCostSourceProvider, this.personCostSourceProvider, resultHandlerProvider);
            this.teamInteractorProvider = TeamInteractorFactory.create(costModule, this.costRepositoryProvider);
            // These api-backed providers are only stored here. initialize2 and the view model
            // factory builders read them, so they must be set before initialize2 runs.
            this.adsSettingsProvider = new AdsSettingsProvider(costTagFeatureApi);
            this.adsRepositoryProvider = new AdsRepositoryProvider(costTagFeatureApi);
            this.subscriptionsProvider = new SubscriptionsProvider(costTagFeatureApi);
            this.eventMediatorProvider = new EventMediatorProvider(costTagFeatureApi);
            this.navigationProvider = new NavigationProvider(costTagFeatureApi);
            AnalyticsProvider analyticsProvider = new AnalyticsProvider(costTagFeatureApi);
            this.analyticsProvider = analyticsProvider;
            // analyticsProvider feeds the team analytics here and, in initialize2, the
            // tournament and person analytics factories.
            this.teamAnalyticsProvider = TeamAnalyticsFactory.create(costModule, analyticsProvider);
            this.tournamentTableMapperProvider = TournamentTableMapperFactory.create(costModule, this.resourceManagerProvider);
            this.teamChartMapperProvider = TeamChartMapperFactory.create(costModule, this.resourceManagerProvider);
            this.tournamentTagMapperProvider = TournamentTagMapperFactory.create(costModule, this.resourceManagerProvider);
        }

        /**
         * Must run after initialize, because it reads providers set there: tournament table, insights,
         * player chart, team chart, tournament tag, cost repository, analytics, navigation, subscriptions, ads
         * and event mediator. Calling it first would hand nulls to those factories.
         */
        private void initialize2(CostModule costModule, CostTagFeatureApi costTagFeatureApi) {
            this.tournamentCommonInfoMapperProvider = TournamentCommonInfoMapperFactory.create(costModule, this.resourceManagerProvider);
            // tournamentCommonInfoMapperProvider is created on the line above because the render items mapper takes it as
            // its last input. stateProvider then wraps that mapper and feeds the tournament view
            // model provider.
            this.renderItemsMapperProvider = RenderItemsMapperFactory.create(costModule, this.tournamentTableMapperProvider, this.insightsMapperProvider, this.playerChartMapperProvider, this.teamChartMapperProvider, this.tournamentTagMapperProvider, this.tournamentCommonInfoMapperProvider);
            this.stateProvider = StateFactory.create(costModule, this.renderItemsMapperProvider);
            this.tournamentInteractorProvider = TournamentInteractorFactory.create(costModule, this.costRepositoryProvider);
            this.tournamentAnalyticsProvider = TournamentAnalyticsFactory.create(costModule, this.analyticsProvider);
            // The tournament screen's view model provider is built once here and reused by every
            // injectTagTournamentCostFragment call.
            this.tournamentViewModelProvider = TournamentCostViewModelProviderFactory.create(this.navigationProvider, this.stateProvider, this.tournamentInteractorProvider, this.subscriptionsProvider, this.adsSettingsProvider, this.adsRepositoryProvider, this.tournamentAnalyticsProvider);
            // The common info and insights mappers must both come before
            // personStateProvider, the person tab's reducer.
            this.personCommonInfoMapperProvider = PersonCommonInfoMapperFactory.create(costModule, this.resourceManagerProvider);
            this.personInsightsMapperProvider = PersonInsightsMapperFactory.create(costModule, this.resourceManagerProvider);
            this.personStateProvider = PersonStateFactory.create(costModule, this.personCommonInfoMapperProvider, this.personInsightsMapperProvider);
            this.personInteractorProvider = PersonInteractorFactory.create(costModule, this.costRepositoryProvider);
            this.personAnalyticsProvider = PersonAnalyticsFactory.create(costModule, this.analyticsProvider);
            // Person view model provider: the reducer through personStateProvider, a
            // repository-backed interactor, an analytics tracker and the shared api providers. It is
            // built once and reused on every injection.
            this.personViewModelProvider = PersonCostViewModelProviderFactory.create(this.navigationProvider, this.personStateProvider, this.personInteractorProvider, this.subscriptionsProvider, this.adsSettingsProvider, this.adsRepositoryProvider, this.personAnalyticsProvider, this.eventMediatorProvider);
            // The mapper factory is held in a local, so TopTournamentsStateFactory gets the same
            // instance that is stored in topTournamentsMapperProvider.
            TopTournamentsMapperFactory topTournamentsMapperFactory = TopTournamentsMapperFactory.create(costModule, this.resourceManagerProvider);
            this.topTournamentsMapperProvider = topTournamentsMapperFactory;
            this.topTournamentsProvider = TopTournamentsStateFactory.create(costModule, topTournamentsMapperFactory);
            this.topTournamentsInteractorProvider = TopTournamentsInteractorFactory.create(costModule, this.costRepositoryProvider);
            // The user and discussions providers are made last and are read only by
            // createTopCostTournamentsViewModelFactory.
            this.userProvider = new UserProvider(costTagFeatureApi);
            this.discussionsProvider = new DiscussionsProvider(costTagFeatureApi);
        }

        /**
         * Builds a new factory on each call from stored providers. It reads only providers filled
         * by initialize: team state reducer, team interactor, both ads, subscriptions, event mediator,
         * navigation and team analytics.
         */
        private TagTeamCostViewModelFactory createTagTeamCostViewModelFactory() {
            return new TagTeamCostViewModelFactory(this.teamStateReducerProvider, this.teamInteractorProvider, this.adsSettingsProvider, this.adsRepositoryProvider, this.subscriptionsProvider, this.eventMediatorProvider, this.navigationProvider, this.teamAnalyticsProvider);
        }

        /**
         * Also new on each call. The top tournaments screen gets the updater and interactor providers
         * from initialize2, plus navigation, user, discussions and event mediator.
         */
        private TopCostTournamentsViewModelFactory createTopCostTournamentsViewModelFactory() {
            return new TopCostTournamentsViewModelFactory(this.navigationProvider, this.topTournamentsProvider, this.topTournamentsInteractorProvider, this.userProvider, this.discussionsProvider, this.eventMediatorProvider);
        }

        /**
         * Sets the fragment's view model field through the static members injector and returns the
         * same fragment.
         */
        private TagTeamCostFragment injectTagTeamCostFragment(TagTeamCostFragment tagTeamCostFragment) {
            TagTeamCostFragmentMembersInjector.injectViewModel(tagTeamCostFragment, createTagTeamCostViewModelFactory());
            return tagTeamCostFragment;
        }

        private TagTournamentCostFragment injectTagTournamentCostFragment(TagTournamentCostFragment tagTournamentCostFragment) {
            // Unlike the team path, no new factory is built. The tournament provider from
            // initialize2 is passed through DoubleCheck.lazy.
            TagTournamentCostFragmentMembersInjector.injectViewModel(tagTournamentCostFragment, DoubleCheck.lazy(this.tournamentViewModelProvider));
            return tagTournamentCostFragment;
        }

        private TagPersonCostFragment injectTagPersonCostFragment(TagPersonCostFragment tagPersonCostFragment) {
            // Same pattern as the tournament screen, using the person view model provider made in
            // initialize2.
            TagPersonCostFragmentMembersInjector.injectViewModel(tagPersonCostFragment, DoubleCheck.lazy(this.personViewModelProvider));
            return tagPersonCostFragment;
        }

        private TopCostTournamentsFragment injectTopCostTournamentsFragment(TopCostTournamentsFragment topCostTournamentsFragment) {
            TopCostTournamentsFragmentMembersInjector.injectViewModel(topCostTournamentsFragment, createTopCostTournamentsViewModelFactory());
            return topCostTournamentsFragment;
        }

        /**
         * The public inject overloads dispatch by fragment type to their private helpers, and the
         * returned fragment is discarded.
         */
        @Override
        public void inject(TagTeamCostFragment tagTeamCostFragment) {
            injectTagTeamCostFragment(tagTeamCostFragment);
        }

        @Override
        public void inject(TopCostTournamentsFragment topCostTournamentsFragment) {
            injectTopCostTournamentsFragment(topCostTournamentsFragment);
        }

        @Override
        public void inject(TagPersonCostFragment tagPersonCostFragment) {
            injectTagPersonCostFragment(tagPersonCostFragment);
        }

        @Override
        public void inject(TagTournamentCostFragment tagTournamentCostFragment) {
            injectTagTournamentCostFragment(tagTournamentCostFragment);
        }

        /**
         * Both setup passes run inside the constructor, so a component is fully wired before any
         * of its inject methods can be called.
         */
        private CostComponentImpl(CostModule module, CostTagFeatureApi component) {
            this.outerComponent = this;
            initialize(module, component);
            initialize2(module, component);
        }

        /**
         * Api-backed providers: each keeps the api reference and calls its getter on every get, so
         * nothing is cached at this level. Every value passes through Preconditions.checkNotNullFromComponent.
         */
        private static final class AdsRepositoryProvider implements Provider {
            private final CostTagFeatureApi component;

            AdsRepositoryProvider(CostTagFeatureApi costTagFeatureApi) {
                this.component = costTagFeatureApi;
            }

            @Override
            public GetFooterBannerAdInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.component.getAdsRepository());
            }
        }

        /**
         * Feeds the header banner interactor to the team, tournament and person view model
         * factories.
         */
        private static final class AdsSettingsProvider implements Provider {
            private final CostTagFeatureApi component;

            AdsSettingsProvider(CostTagFeatureApi costTagFeatureApi) {
                this.component = costTagFeatureApi;
            }

            @Override
            public GetHeaderBannerAdInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.component.getAdsSettings());
            }
        }

        /**
         * Supplies the tracker that the team, tournament and person analytics factories
         * receive.
         */
        private static final class AnalyticsProvider implements Provider {
            private final CostTagFeatureApi component;

            AnalyticsProvider(CostTagFeatureApi costTagFeatureApi) {
                this.component = costTagFeatureApi;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(this.component.getAnalyticsTracker());
            }
        }

        /**
         * Consumed by the player chart mapper factory.
         */
        private static final class DateProvider implements Provider {
            private final CostTagFeatureApi component;

            DateProvider(CostTagFeatureApi costTagFeatureApi) {
                this.component = costTagFeatureApi;
            }

            @Override
            public DateFormatter get() {
                return Preconditions.checkNotNullFromComponent(this.component.getDateFormatter());
            }
        }

        /**
         * Read only by the top tournaments view model factory.
         */
        private static final class DiscussionsProvider implements Provider {
            private final CostTagFeatureApi component;

            DiscussionsProvider(CostTagFeatureApi costTagFeatureApi) {
                this.component = costTagFeatureApi;
            }

            @Override
            public GetUnreadDiscussionsCountInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.component.getDiscussionsRepository());
            }
        }

        /**
         * Shared by the team, person and top tournaments view model factories. Each get asks the
         * api again.
         */
        private static final class EventMediatorProvider implements Provider {
            private final CostTagFeatureApi component;

            EventMediatorProvider(CostTagFeatureApi costTagFeatureApi) {
                this.component = costTagFeatureApi;
            }

            @Override
            public EventMediator get() {
                return Preconditions.checkNotNullFromComponent(this.component.getEventMediator());
            }
        }

        /**
         * All four view model factories receive this provider.
         */
        private static final class NavigationProvider implements Provider {
            private final CostTagFeatureApi component;

            NavigationProvider(CostTagFeatureApi costTagFeatureApi) {
                this.component = costTagFeatureApi;
            }

            @Override
            public AppNavigator get() {
                return Preconditions.checkNotNullFromComponent(this.component.getNavigator());
            }
        }

        /**
         * Most module factories take this provider, which is why it is the first one created in
         * initialize.
         */
        private static final class ResourceManagerProvider implements Provider {
            private final CostTagFeatureApi component;

            ResourceManagerProvider(CostTagFeatureApi costTagFeatureApi) {
                this.component = costTagFeatureApi;
            }

            @Override
            public ResourceManager get() {
                return Preconditions.checkNotNullFromComponent(this.component.getResourceManager());
            }
        }

        /**
         * Used only by CostRepositoryFactory, together with the three cost source providers.
         */
        private static final class ResultHandlerProvider implements Provider {
            private final CostTagFeatureApi component;

            ResultHandlerProvider(CostTagFeatureApi costTagFeatureApi) {
                this.component = costTagFeatureApi;
            }

            @Override
            public ResultCatcher get() {
                return Preconditions.checkNotNullFromComponent(this.component.getResultHandler());
            }
        }

        /**
         * Passed third to CostRepositoryFactory, after the team and tournament sources.
         */
        private static final class PersonCostSourceProvider implements Provider {
            private final CostTagFeatureApi component;

            PersonCostSourceProvider(CostTagFeatureApi costTagFeatureApi) {
                this.component = costTagFeatureApi;
            }

            @Override
            public TagCostPersonNetworkSource get() {
                return Preconditions.checkNotNullFromComponent(this.component.getPersonCostNetworkSource());
            }
        }

        /**
         * Passed first to CostRepositoryFactory among the cost sources.
         */
        private static final class TeamCostSourceProvider implements Provider {
            private final CostTagFeatureApi component;

            TeamCostSourceProvider(CostTagFeatureApi costTagFeatureApi) {
                this.component = costTagFeatureApi;
            }

            @Override
            public TagCostTeamNetworkSource get() {
                return Preconditions.checkNotNullFromComponent(this.component.getTeamCostNetworkSource());
            }
        }

        /**
         * Passed second to CostRepositoryFactory among the cost sources.
         */
        private static final class TournamentCostSourceProvider implements Provider {
            private final CostTagFeatureApi component;

            TournamentCostSourceProvider(CostTagFeatureApi costTagFeatureApi) {
                this.component = costTagFeatureApi;
            }

            @Override
            public TagCostTournamentNetworkSource get() {
                return Preconditions.checkNotNullFromComponent(this.component.getTournamentCostNetworkSource());
            }
        }

        /**
         * Supplies the premium check to the team, tournament and person view model factories.
         */
        private static final class SubscriptionsProvider implements Provider {
            private final CostTagFeatureApi component;

            SubscriptionsProvider(CostTagFeatureApi costTagFeatureApi) {
                this.component = costTagFeatureApi;
            }

            @Override
            public CheckHasUserActivePremiumInteractor get() {
                return (CheckHasUserActivePremiumInteractor) Preconditions.checkNotNullFromComponent(this.component.getSubscriptionsRepository());
            }
        }

        /**
         * Read only by createTopCostTournamentsViewModelFactory.
         */
        private static final class UserProvider implements Provider {
            private final CostTagFeatureApi component;

            UserProvider(CostTagFeatureApi costTagFeatureApi) {
                this.component = costTagFeatureApi;
            }

            @Override
            public GetCurrentUserInfoInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.component.getUserRepository());
            }
        }
    }
}
