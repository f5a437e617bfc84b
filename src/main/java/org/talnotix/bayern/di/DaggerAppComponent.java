/*
 * Builds the app's Dagger graph and injects App: a Builder takes the Context and creates
 * AppComponentImpl, which holds seven module instances and 52 scoped providers. Each scoped
 * provider is a DoubleCheck around a SwitchingProvider whose id picks one module call in a single
 * switch; private accessors cast what the providers return, and adapter methods call
 * ApplicationModule or ApplicationFeatureApiProvider afresh each time, fetching their arguments
 * through those accessors. No binding is built at construction or injection: inject hands App a
 * Lazy initializer and a map of feature dependency factories, and each binding is created on its
 * first request, its own dependencies first.
 */
package org.talnotix.bayern.di;

import android.content.Context;
import com.example.feature_complaints_core.di.ComplaintsCoreApi;
import com.example.feature_complaints_core.di.ComplaintsCoreModuleApi;
import com.example.feature_search.di.SearchFeatureApi;
import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;
import com.valvorix.common.common_bl.admin.di.AdminApi;
import com.valvorix.common.common_bl.admin.di.AdminModuleApi;
import com.valvorix.common.common_bl.ads.di.AdsApi;
import com.valvorix.common.common_bl.ads.di.AdsModuleApi;
import com.valvorix.common.common_bl.best_posts.di.BestPostsApi;
import com.valvorix.common.common_bl.best_posts.di.BestPostsModuleApi;
import com.valvorix.common.common_bl.chats.di.ChatsApi;
import com.valvorix.common.common_bl.chats.di.ChatsModuleApi;
import com.valvorix.common.common_bl.comments.di.CommentsApi;
import com.valvorix.common.common_bl.comments.di.CommentsDependencies;
import com.valvorix.common.common_bl.countries.di.CountriesApi;
import com.valvorix.common.common_bl.countries.di.CountriesModuleApi;
import com.valvorix.common.common_bl.discussions.di.DiscussionsApi;
import com.valvorix.common.common_bl.discussions.di.DiscussionsModuleApi;
import com.valvorix.common.common_bl.leagues.di.LeaguesApi;
import com.valvorix.common.common_bl.leagues.di.LeaguesModuleApi;
import com.valvorix.common.common_bl.main_feed.di.MainFeedApi;
import com.valvorix.common.common_bl.main_feed.di.MainFeedModuleApi;
import com.valvorix.common.common_bl.matches.di.MatchesApi;
import com.valvorix.common.common_bl.matches.di.MatchesModuleApi;
import com.valvorix.common.common_bl.news.di.NewsApi;
import com.valvorix.common.common_bl.news.di.NewsComponent;
import com.valvorix.common.common_bl.page.di.PageApi;
import com.valvorix.common.common_bl.page.di.PageModuleApi;
import com.valvorix.common.common_bl.players.di.PlayersComponent;
import com.valvorix.common.common_bl.players.di.PlayersDependencies;
import com.valvorix.common.common_bl.posts.di.PostsComponent;
import com.valvorix.common.common_bl.posts.di.PostsDependencies;
import com.valvorix.common.common_bl.settings.di.SettingsComponent;
import com.valvorix.common.common_bl.settings.di.SettingsDependencies;
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsApi;
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsModuleApi;
import com.valvorix.common.common_bl.table.di.TableApi;
import com.valvorix.common.common_bl.table.di.TableModuleApi;
import com.valvorix.common.common_bl.teams.di.TeamsApi;
import com.valvorix.common.common_bl.teams.di.TeamsModuleApi;
import com.valvorix.common.common_bl.tournaments.di.TournamentsApi;
import com.valvorix.common.common_bl.tournaments.di.TournamentsDependencies;
import com.valvorix.common.common_bl.transfers.di.TransfersApi;
import com.valvorix.common.common_bl.transfers.di.TransfersModuleApi;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_bl.user.di.UserModuleApi;
import com.valvorix.common.common_main.di.application_modules.AppInitialDataModule;
import com.valvorix.common.common_main.di.application_modules.ApplicationFeatureApiProvider;
import com.valvorix.common.common_main.di.application_modules.ApplicationModule;
import com.valvorix.common.common_main.di.application_modules.FeatureApisModule;
import com.valvorix.common.common_main.di.common_main_module.CommonMainDependencies;
import com.valvorix.common.common_main.domain.interactor.AppInitialInteractor;
import com.valvorix.common.common_main.domain.models.MainFragmentStarter;
import com.valvorix.common.common_main.presentation.app.AppInitializer;
import com.valvorix.common.common_models.domain.app_initialize.AppInitialData;
import com.valvorix.common.common_utils.dagger.ComponentDependencies;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.common.common_utils.di.CommonUtilsDependencies;
import com.valvorix.common.common_utils.language.LanguageSettingsProvider;
import com.valvorix.common.common_utils.language.LocaleManager;
import com.valvorix.common_tool.di.CommonToolDependencies;
import com.valvorix.common_tool.di.ShareDependencies;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsDependencies;
import com.valvorix.core.core_ads.di.AdsComponent;
import com.valvorix.core.core_ads.di.CoreAdsModuleApi;
import com.valvorix.core.core_auth.di.AuthDependencies;
import com.valvorix.core.core_auth.di.AuthModuleDependencies;
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsComponent;
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsDependencies;
import com.valvorix.core.core_database.di.CoreDatabaseApi;
import com.valvorix.core.core_database.di.DatabaseCoreDependencies;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_navigation_api.AppRouter;
import com.valvorix.core.core_navigation_api.inner.ProfileTabNavigation;
import com.valvorix.core.core_network.di.AppNetworkComponent;
import com.valvorix.core.core_network.di.CoreNetworkApi;
import com.valvorix.core.core_network.source.AppPushSubscriptionsSettings;
import com.valvorix.core.core_remote_settings.di.RemoteSettingsDependencies;
import com.valvorix.core.core_remote_settings.di.RemoteSettingsExposedComponent;
import com.valvorix.core.core_settings.di.CoreSettingsDependencies;
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent;
import com.valvorix.core.core_subscriptions.di.CoreSubscriptionsApi;
import com.valvorix.core.core_subscriptions.di.CoreSubscriptionsModuleApi;
import com.valvorix.feature.feature_profile.di.ProfileDependencies;
import com.valvorix.feature_chat.di.ChatFeatureApi;
import com.valvorix.feature_chat_feed.di.ChatFeedFeatureApi;
import com.valvorix.feature_post_editor.di.PostEditorFeatureApi;
import com.valvorix.feature_tag_custom_tab.di.CustomTabDependencies;
import com.valvorix.feature_tags_main_feed.di.FeatureSubscriptionsDependencies;
import com.valvorix.features.clubs.club_app_team.di.ClubAppTeamFeatureApi;
import com.valvorix.features.clubs.club_feed.di.ClubFeedDependencies;
import com.valvorix.features.clubs.club_matches.di.ClubMatchesFeatureApi;
import com.valvorix.features.content.feature_content_core.di.ContentCoreApi;
import com.valvorix.features.content.feature_content_core.di.FeatureContentCoreModuleApi;
import com.valvorix.features.content.feature_content_news.di.ContentNewsFeatureApi;
import com.valvorix.features.content.feature_content_poll.di.PollComponentDependencies;
import com.valvorix.features.content.feature_content_post.di.ContentPostFeatureApi;
import com.valvorix.features.feature_blog.di.BlogFeatureApi;
import com.valvorix.features.feature_comments.di.CommentsComponent;
import com.valvorix.features.feature_comments.di.FeatureCommentsModuleApi;
import com.valvorix.features.feature_rate_us.di.RateUsFeatureApi;
import com.valvorix.features.feature_rate_us.di.RateUsModuleApi;
import com.valvorix.features.feature_subscriptions.di.SubscriptionComponent;
import com.valvorix.features.feature_vote_core.di.VoteCoreApi;
import com.valvorix.features.feature_vote_core.di.VoteCoreDependencies;
import com.valvorix.features.feed.feature_feed_main.di.FeatureFeedMainDependencies;
import com.valvorix.features.feed.feature_feed_news.di.FeedNewsFeatureApi;
import com.valvorix.features.feed.feature_feed_post.di.FeedPostFeatureApi;
import com.valvorix.features.match.feature_match_broadcast.di.MatchBroadcastFeatureApi;
import com.valvorix.features.match.feature_match_header.di.MatchHeaderDependencies;
import com.valvorix.features.match.feature_match_home.di.FeatureMatchHomeDependencies;
import com.valvorix.features.match.feature_match_main.di.MatchMainDependencies;
import com.valvorix.features.match.feature_match_squad.di.MatchSquadFeatureApi;
import com.valvorix.features.match.feature_match_statistics.di.MatchStatisticsFeatureApi;
import com.valvorix.features.match.feature_match_table.di.MatchTableDependencies;
import com.valvorix.features.matches.feature_match_center.di.MatchCenterDependencies;
import com.valvorix.features.onboarding.di.OnboardingDependencies;
import com.valvorix.features.tags.feature_tag_all_ranking.di.TagAllRankingDependencies;
import com.valvorix.features.tags.feature_tag_career.di.CareerDependencies;
import com.valvorix.features.tags.feature_tag_cost.di.CostTagFeatureApi;
import com.valvorix.features.tags.feature_tag_matches.di.MatchesTagFeatureApi;
import com.valvorix.features.tags.feature_tag_squad.di.SquadDependencies;
import com.valvorix.features.tags.feature_tag_statistics.di.StatisticsTagFeatureApi;
import com.valvorix.features.tags.feature_tag_table.di.TableDependencies;
import com.valvorix.features.tags.feature_tag_transfers.di.TransfersTagFeatureApi;
import com.valvorix.features.tags.feature_tags_header.di.TagsHeaderDependencies;
import com.valvorix.features.tags.feature_tags_main.di.FeatureTagsMainDependencies;
import com.valvorix.firebase.di.FirebaseComponent;
import com.valvorix.firebase.di.FirebaseDependencies;
import com.valvorix.module_injector.ModuleInjector;
import com.valvorix.poll.di.PollComponent;
import com.valvorix.poll.di.PollDependencies;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.Map;
import org.talnotix.bayern.App;
import org.talnotix.bayern.AppInjector;

/**
 * Entry point for building AppComponent. Every instance comes from a Builder returned by builder().
 * Bindings marked @Singleton or AppScope are held once per component; the feature dependency
 * adapters are built again on each request.
 */
public final class DaggerAppComponent {
    /**
     * Never instantiated; builder() is the way in.
     */
    private DaggerAppComponent() {
    }

    /**
     * Each call returns a fresh Builder, and each build() returns a separate component whose
     * scoped instances are not shared with any other.
     */
    public static AppComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Rule: setContext(...) must be called before build(), or build() throws.
     */
    private static final class Builder implements AppComponent.Builder {
        /**
         * Stays null until setContext is called; build() reads it once and hands it to the
         * component.
         */
        private Context context;

        @Override
        public Builder setContext(Context context) {
            // A null Context fails here with NullPointerException, at the call that passed it;
            // returning this lets setContext and build() be chained.
            this.context = (Context) Preconditions.checkNotNull(context);
            return this;
        }

        @Override
        public AppComponent build() {
            // Dagger's check throws IllegalStateException naming Context when the field is still
            // null.
            Preconditions.checkBuilderRequirement(this.context, Context.class);
            // Two build() calls on one Builder give two independent graphs that share only the
            // Context object.
            return new AppComponentImpl(this.context);
        }
    }

    /**
     * Owns the graph: the module instances, the 52 scoped providers, and the private accessors
     * through which every binding leaves it, apart from the Lazy and the map that inject hands to
     * App.
     */
    private static final class AppComponentImpl extends AppComponent {
        /**
         * The Android Context from the Builder, passed to every module method that takes one, from
         * the app name in case 5 to the Firebase, network, database and settings adapters.
         */
        private final Context context;
        /**
         * Module instances are created once in the constructor and reused; every module method of
         * the graph is called on these objects.
         */
        private final AppModule appModule;
        private final AppNavigationModule appNavigationModule;
        private final CoreApisModule coreApisModule;
        private final AppInitialDataModule appInitialDataModule;
        private final FeatureApisModule featureApisModule;
        private final ApplicationModule applicationModule;
        private final ApplicationFeatureApiProvider applicationFeatureApiProvider;
        /**
         * Raw Provider fields, one per scoped binding, set only in initialize(). The accessors
         * cast what get() returns, so a field wired to the wrong id fails with ClassCastException
         * at the first accessor call, not at construction.
         */
        private Provider appInitializerProvider;
        private Provider languageSettingsProviderProvider;
        private Provider appPushSubscriptionsSettingsProvider;
        private Provider appResIdProvider;
        private Provider appIdProvider;
        private Provider appNameProvider;
        private Provider commonMainDependenciesProvider;
        private Provider ciceroneProvider;
        private Provider routerProvider;
        private Provider navigatorHolderProvider;
        private Provider appRouterProvider;
        private Provider appNavigatorProvider;
        private Provider profileTabNavigationProvider;
        private Provider commonUtilsApiProvider;
        private Provider firebaseComponentProvider;
        private Provider coreSettingsExposedComponentProvider;
        private Provider remoteSettingsExposedComponentProvider;
        private Provider coreNetworkApiProvider;
        private Provider analyticsComponentProvider;
        private Provider adsComponentProvider;
        private Provider coreSubscriptionsApiProvider;
        private Provider authDependenciesProvider;
        private Provider shareDependenciesProvider;
        private Provider coreDatabaseApiProvider;
        private Provider contentSubscriptionsComponentProvider;
        private Provider countriesApiProvider;
        private Provider discussionsApiProvider;
        private Provider leaguesApiProvider;
        private Provider voteCoreApiProvider;
        private Provider complaintsCoreApiProvider;
        private Provider contentCoreApiProvider;
        private Provider commentsComponentProvider;
        private Provider adminApiProvider;
        private Provider adsApiProvider;
        private Provider bestPostsApiProvider;
        private Provider chatsApiProvider;
        private Provider commentsApiProvider;
        private Provider mainFeedApiProvider;
        private Provider matchesApiProvider;
        private Provider newsApiProvider;
        private Provider pageApiProvider;
        private Provider playersComponentProvider;
        private Provider pollComponentProvider;
        private Provider postsComponentProvider;
        private Provider rateUsFeatureApiProvider;
        private Provider settingsComponentProvider;
        private Provider subscriptionsApiProvider;
        private Provider tableApiProvider;
        private Provider teamsApiProvider;
        private Provider tournamentsApiProvider;
        private Provider transfersApiProvider;
        private Provider userApiProvider;

        /**
         * Modules are set first, then initialize() runs. initialize only wraps SwitchingProviders
         * and calls no get(), so construction builds no binding at all.
         */
        private AppComponentImpl(Context context) {
            this.context = context;
            this.appModule = new AppModule();
            this.appNavigationModule = new AppNavigationModule();
            this.coreApisModule = new CoreApisModule();
            this.appInitialDataModule = new AppInitialDataModule();
            this.featureApisModule = new FeatureApisModule();
            this.applicationModule = new ApplicationModule();
            this.applicationFeatureApiProvider = new ApplicationFeatureApiProvider();
            initialize();
        }

        // Scoped bindings: DoubleCheck keeps the first instance each provider builds.
        private void initialize() {
            // The id passed to each SwitchingProvider must equal the switch case that builds this
            // field's binding; ids run from 0 to 51, once each, in field order. Id 0, the app
            // initializer, is reached through the Lazy that inject hands to App.
            this.appInitializerProvider = DoubleCheck.provider(new SwitchingProvider(this, 0));
            this.languageSettingsProviderProvider = DoubleCheck.provider(new SwitchingProvider(this, 1));
            this.appPushSubscriptionsSettingsProvider = DoubleCheck.provider(new SwitchingProvider(this, 2));
            this.appResIdProvider = DoubleCheck.provider(new SwitchingProvider(this, 3));
            this.appIdProvider = DoubleCheck.provider(new SwitchingProvider(this, 4));
            this.appNameProvider = DoubleCheck.provider(new SwitchingProvider(this, 5));
            this.commonMainDependenciesProvider = DoubleCheck.provider(new SwitchingProvider(this, 6));
            // Cicerone (7) comes before the router (8) and the navigator holder (9) that both read
            // it, though the order here does not matter, because each provider builds only on its
            // first get().
            this.ciceroneProvider = DoubleCheck.provider(new SwitchingProvider(this, 7));
            this.routerProvider = DoubleCheck.provider(new SwitchingProvider(this, 8));
            this.navigatorHolderProvider = DoubleCheck.provider(new SwitchingProvider(this, 9));
            this.appRouterProvider = DoubleCheck.provider(new SwitchingProvider(this, 10));
            this.appNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(this, 11));
            this.profileTabNavigationProvider = DoubleCheck.provider(new SwitchingProvider(this, 12));
            // Id 13, CommonUtilsApi, needs only the Context and the app id, name and resource id
            // (4, 5, 3). Most adapters take it, so a first request of any of them builds it if it
            // does not exist yet.
            this.commonUtilsApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 13));
            this.firebaseComponentProvider = DoubleCheck.provider(new SwitchingProvider(this, 14));
            this.coreSettingsExposedComponentProvider = DoubleCheck.provider(new SwitchingProvider(this, 15));
            this.remoteSettingsExposedComponentProvider = DoubleCheck.provider(new SwitchingProvider(this, 16));
            // Id 17, network: its adapter needs push settings (2), CommonUtilsApi (13) and a
            // freshly computed AppInitialData, which in turn needs core settings (15).
            this.coreNetworkApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 17));
            this.analyticsComponentProvider = DoubleCheck.provider(new SwitchingProvider(this, 18));
            this.adsComponentProvider = DoubleCheck.provider(new SwitchingProvider(this, 19));
            this.coreSubscriptionsApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 20));
            this.authDependenciesProvider = DoubleCheck.provider(new SwitchingProvider(this, 21));
            this.shareDependenciesProvider = DoubleCheck.provider(new SwitchingProvider(this, 22));
            this.coreDatabaseApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 23));
            this.contentSubscriptionsComponentProvider = DoubleCheck.provider(new SwitchingProvider(this, 24));
            this.countriesApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 25));
            this.discussionsApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 26));
            this.leaguesApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 27));
            this.voteCoreApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 28));
            this.complaintsCoreApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 29));
            this.contentCoreApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 30));
            this.commentsComponentProvider = DoubleCheck.provider(new SwitchingProvider(this, 31));
            // Ids 32 to 51 are the business-layer APIs that FeatureApisModule builds, each from
            // its own adapter.
            this.adminApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 32));
            this.adsApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 33));
            this.bestPostsApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 34));
            this.chatsApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 35));
            this.commentsApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 36));
            this.mainFeedApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 37));
            this.matchesApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 38));
            this.newsApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 39));
            this.pageApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 40));
            this.playersComponentProvider = DoubleCheck.provider(new SwitchingProvider(this, 41));
            // Id 42, the PollComponent: the poll content entry and the main feed, club feed and
            // tag subscriptions adapters all receive this one instance.
            this.pollComponentProvider = DoubleCheck.provider(new SwitchingProvider(this, 42));
            this.postsComponentProvider = DoubleCheck.provider(new SwitchingProvider(this, 43));
            this.rateUsFeatureApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 44));
            this.settingsComponentProvider = DoubleCheck.provider(new SwitchingProvider(this, 45));
            this.subscriptionsApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 46));
            this.tableApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 47));
            this.teamsApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 48));
            this.tournamentsApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 49));
            this.transfersApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 50));
            // Last id. A new scoped binding needs a new field, the next id here and a case with
            // that number in SwitchingProvider.get, or get() throws AssertionError.
            this.userApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 51));
        }

        /**
         * Builds nothing itself: the initializer arrives as a Lazy over its scoped provider, and
         * the map holds only lambdas. Injection is therefore cheap and can run before any core
         * component exists.
         */
        @Override
        public void inject(App app) {
            // The provider under this Lazy is scoped, so every get() on it returns the one
            // AppInitializer of this component, built on the first call.
            AppInjector.injectAppInitializer(app, DoubleCheck.lazy(this.appInitializerProvider));
            // Builds a new map on each inject call. Its lambdas call back into this component,
            // which therefore stays reachable as long as App holds the map.
            AppInjector.injectDependencies(app, componentDependencies());
        }

        /**
         * One entry per feature contract: its provider builds the feature's dependencies when the
         * feature attaches.
         */
        private Map<Class<?>, ComponentDependencies> componentDependencies() {
            // 41 entries, one per key class, matching the size hint. Each lambda defers its
            // adapter call until a feature asks and repeats it on every call, so unscoped adapters
            // are rebuilt per request, while commonMainDependencies, backed by a scoped provider,
            // returns one object throughout. The cast through Object lets any adapter type compile
            // as ModuleInjector; the real check runs inside the lambda and fails there with
            // ClassCastException.
            return MapBuilder.<Class<?>, ComponentDependencies>newMapBuilder(41)
                .put(PostEditorFeatureApi.class, () -> (ModuleInjector) (Object) postEditorFeatureApi())
                .put(ChatFeatureApi.class, () -> (ModuleInjector) (Object) chatFeatureApi())
                .put(ChatFeedFeatureApi.class, () -> (ModuleInjector) (Object) chatFeedFeatureApi())
                .put(SearchFeatureApi.class, () -> (ModuleInjector) (Object) searchFeatureApi())
                .put(SubscriptionComponent.class, () -> (ModuleInjector) (Object) subscriptionComponent())
                .put(FeedNewsFeatureApi.class, () -> (ModuleInjector) (Object) feedNewsFeatureApi())
                .put(OnboardingDependencies.class, () -> (ModuleInjector) (Object) onboardingDependencies())
                .put(ProfileDependencies.class, () -> (ModuleInjector) (Object) profileDependencies())
                .put(FeatureFeedMainDependencies.class, () -> (ModuleInjector) (Object) featureFeedMainDependencies())
                .put(FeedPostFeatureApi.class, () -> (ModuleInjector) (Object) feedPostFeatureApi())
                .put(MatchCenterDependencies.class, () -> (ModuleInjector) (Object) matchCenterDependencies())
                .put(BlogFeatureApi.class, () -> (ModuleInjector) (Object) blogFeatureApi())
                .put(MatchHeaderDependencies.class, () -> (ModuleInjector) (Object) matchHeaderDependencies())
                .put(MatchSquadFeatureApi.class, () -> (ModuleInjector) (Object) matchSquadFeatureApi())
                .put(MatchTableDependencies.class, () -> (ModuleInjector) (Object) matchTableDependencies())
                .put(FeatureMatchHomeDependencies.class, () -> (ModuleInjector) (Object) featureMatchHomeDependencies())
                .put(TagAllRankingDependencies.class, () -> (ModuleInjector) (Object) tagAllRankingDependencies())
                .put(MatchMainDependencies.class, () -> (ModuleInjector) (Object) matchMainDependencies())
                .put(MatchBroadcastFeatureApi.class, () -> (ModuleInjector) (Object) matchBroadcastFeatureApi())
                .put(PollComponentDependencies.class, () -> (ModuleInjector) (Object) pollComponentDependencies())
                .put(ContentPostFeatureApi.class, () -> (ModuleInjector) (Object) contentPostFeatureApi())
                .put(MatchStatisticsFeatureApi.class, () -> (ModuleInjector) (Object) matchStatisticsFeatureApi())
                .put(ContentNewsFeatureApi.class, () -> (ModuleInjector) (Object) contentNewsFeatureApi())
                .put(ClubAppTeamFeatureApi.class, () -> (ModuleInjector) (Object) clubAppTeamFeatureApi())
                .put(ClubMatchesFeatureApi.class, () -> (ModuleInjector) (Object) clubMatchesFeatureApi())
                .put(ClubFeedDependencies.class, () -> (ModuleInjector) (Object) clubFeedDependencies())
                .put(MatchesTagFeatureApi.class, () -> (ModuleInjector) (Object) matchesTagFeatureApi())
                .put(CareerDependencies.class, () -> (ModuleInjector) (Object) careerDependencies())
                .put(CostTagFeatureApi.class, () -> (ModuleInjector) (Object) costTagFeatureApi())
                .put(CustomTabDependencies.class, () -> (ModuleInjector) (Object) customTabDependencies())
                .put(SquadDependencies.class, () -> (ModuleInjector) (Object) squadDependencies())
                .put(FeatureSubscriptionsDependencies.class, () -> (ModuleInjector) (Object) featureSubscriptionsDependencies())
                .put(StatisticsTagFeatureApi.class, () -> (ModuleInjector) (Object) statisticsTagFeatureApi())
                .put(TableDependencies.class, () -> (ModuleInjector) (Object) tableDependencies())
                .put(TransfersTagFeatureApi.class, () -> (ModuleInjector) (Object) transfersTagFeatureApi())
                .put(TagsHeaderDependencies.class, () -> (ModuleInjector) (Object) tagsHeaderDependencies())
                .put(FeatureTagsMainDependencies.class, () -> (ModuleInjector) (Object) featureTagsMainDependencies())
                .put(CommonMainDependencies.class, () -> (ModuleInjector) (Object) commonMainDependencies())
                .put(AuthModuleDependencies.class, () -> (ModuleInjector) (Object) authModuleDependencies())
                .put(com.valvorix.features.feature_tournaments.di.TournamentsDependencies.class, () -> (ModuleInjector) (Object) featureTournamentsDependencies())
                .put(FeatureCommentsModuleApi.class, () -> (ModuleInjector) (Object) featureCommentsModuleApi())
                .build();
        }

        private AppInitializer appInitializer() {
            return (AppInitializer) this.appInitializerProvider.get();
        }

        private LanguageSettingsProvider languageSettingsProvider() {
            return (LanguageSettingsProvider) this.languageSettingsProviderProvider.get();
        }

        private AppPushSubscriptionsSettings appPushSubscriptionsSettings() {
            return (AppPushSubscriptionsSettings) this.appPushSubscriptionsSettingsProvider.get();
        }

        /**
         * appResId, appId and appName are read only by commonUtilsDependencies, so they are built
         * as part of the first CommonUtilsApi request.
         */
        private Integer appResId() {
            return (Integer) this.appResIdProvider.get();
        }

        private String appId() {
            return (String) this.appIdProvider.get();
        }

        /**
         * Case 5 passes the Context to AppModule, so the name is resolved from the running app;
         * the id and resource id take no argument.
         */
        private String appName() {
            return (String) this.appNameProvider.get();
        }

        /**
         * Scoped, unlike the other adapters: the map entry and featureContentCoreModuleApi get the
         * same CommonMainDependencies. Its case 6 takes 22 arguments and so builds every one of
         * those bindings that is still missing.
         */
        private CommonMainDependencies commonMainDependencies() {
            return (CommonMainDependencies) this.commonMainDependenciesProvider.get();
        }

        /**
         * Not scoped: each call asks AppModule again, and case 6 and case 10 each make their own
         * call.
         */
        private MainFragmentStarter mainFragmentStarter() {
            return (MainFragmentStarter) Preconditions.checkNotNullFromProvides(this.appModule.provideMainFragmentStarter());
        }

        private Cicerone<Router> cicerone() {
            return (Cicerone<Router>) this.ciceroneProvider.get();
        }

        /**
         * router(), navigatorHolder() and the AppRouter behind AppNavigator all trace back to the
         * one Cicerone of case 7, so commands sent through any of them reach the navigator set on
         * that holder.
         */
        private Router router() {
            return (Router) this.routerProvider.get();
        }

        private NavigatorHolder navigatorHolder() {
            return (NavigatorHolder) this.navigatorHolderProvider.get();
        }

        private AppRouter appRouter() {
            return (AppRouter) this.appRouterProvider.get();
        }

        /**
         * AppNavigator, the navigation most adapters take. It is built once from AppRouter, so its
         * first request also builds the router and the Cicerone.
         */
        private AppNavigator appNavigator() {
            return (AppNavigator) this.appNavigatorProvider.get();
        }

        /**
         * The auth and profile adapters take this; it wraps the same router and AppRouter as the
         * rest of the graph.
         */
        private ProfileTabNavigation profileTabNavigation() {
            return (ProfileTabNavigation) this.profileTabNavigationProvider.get();
        }

        private CommonUtilsApi commonUtilsApi() {
            return (CommonUtilsApi) this.commonUtilsApiProvider.get();
        }

        /**
         * Many adapters ask for Firebase, but only the first call runs case 14, whose adapter
         * needs AppInitialData and CommonUtilsApi.
         */
        private FirebaseComponent firebaseComponent() {
            return (FirebaseComponent) this.firebaseComponentProvider.get();
        }

        private CoreSettingsExposedComponent coreSettingsExposedComponent() {
            return (CoreSettingsExposedComponent) this.coreSettingsExposedComponentProvider.get();
        }

        private RemoteSettingsExposedComponent remoteSettingsExposedComponent() {
            return (RemoteSettingsExposedComponent) this.remoteSettingsExposedComponentProvider.get();
        }

        /**
         * The first call runs case 17; later calls return the cached network API without touching
         * its adapter again.
         */
        private CoreNetworkApi coreNetworkApi() {
            return (CoreNetworkApi) this.coreNetworkApiProvider.get();
        }

        private AnalyticsComponent analyticsComponent() {
            return (AnalyticsComponent) this.analyticsComponentProvider.get();
        }

        private AdsComponent adsComponent() {
            return (AdsComponent) this.adsComponentProvider.get();
        }

        private CoreSubscriptionsApi coreSubscriptionsApi() {
            return (CoreSubscriptionsApi) this.coreSubscriptionsApiProvider.get();
        }

        /**
         * Scoped: the onboarding, profile, feed, club and match-home adapters and case 6 all
         * receive the first instance built.
         */
        private AuthDependencies authDependencies() {
            return (AuthDependencies) this.authDependenciesProvider.get();
        }

        /**
         * ShareDependencies comes from CommonToolComponent. Its adapter needs Firebase, so the
         * first share request can build Firebase too.
         */
        private ShareDependencies shareDependencies() {
            return (ShareDependencies) this.shareDependenciesProvider.get();
        }

        private CoreDatabaseApi coreDatabaseApi() {
            return (CoreDatabaseApi) this.coreDatabaseApiProvider.get();
        }

        /**
         * ContentSubscriptionsComponent (24), shared by profile, match center, match home, match
         * main, club matches and the poll and post content entries.
         */
        private ContentSubscriptionsComponent contentSubscriptionsComponent() {
            return (ContentSubscriptionsComponent) this.contentSubscriptionsComponentProvider.get();
        }

        private CountriesApi countriesApi() {
            return (CountriesApi) this.countriesApiProvider.get();
        }

        private DiscussionsApi discussionsApi() {
            return (DiscussionsApi) this.discussionsApiProvider.get();
        }

        private LeaguesApi leaguesApi() {
            return (LeaguesApi) this.leaguesApiProvider.get();
        }

        /**
         * VoteCoreApi (28), built from utilities, network and core settings; many feed, content
         * and comment adapters receive this one instance.
         */
        private VoteCoreApi voteCoreApi() {
            return (VoteCoreApi) this.voteCoreApiProvider.get();
        }

        /**
         * ComplaintsCoreApi (29), shared by the chat, feed, blog, comments, content, profile and
         * match-home adapters.
         */
        private ComplaintsCoreApi complaintsCoreApi() {
            return (ComplaintsCoreApi) this.complaintsCoreApiProvider.get();
        }

        /**
         * ContentCoreApi (30): its adapter takes CommonMainDependencies, so the first content
         * request can build case 6 and its 22 arguments.
         */
        private ContentCoreApi contentCoreApi() {
            return (ContentCoreApi) this.contentCoreApiProvider.get();
        }

        /**
         * Unscoped like its CoreApisModule method: each call asks CommonUtilsApi for the language
         * manager again, and appInitialData() is its only caller.
         */
        private LocaleManager localeManager() {
            return (LocaleManager) Preconditions.checkNotNullFromProvides(this.coreApisModule.localeManager(commonUtilsApi()));
        }

        /**
         * CommentsComponent (31), scoped. The profile adapter takes it once, and the poll, post
         * and news content adapters take it twice.
         */
        private CommentsComponent commentsComponent() {
            return (CommentsComponent) this.commentsComponentProvider.get();
        }

        /**
         * Unscoped: AppInitialDataModule creates the interactor from the Context and
         * CommonUtilsApi on each AppInitialData computation.
         */
        private AppInitialInteractor appInitialInteractor() {
            return (AppInitialInteractor) Preconditions.checkNotNullFromProvides(this.appInitialDataModule.createInteractor(this.context, commonUtilsApi()));
        }

        /**
         * Unscoped, so it is recomputed on every call, each time with a new locale manager and
         * interactor request. Its callers are case 0, case 6 and the Firebase, analytics, core ads
         * and network adapters. The first AppInitializer request, for example, computes it for
         * case 0 itself and again inside the network, ads, Firebase and analytics chains that case
         * 0 sets off.
         */
        private AppInitialData appInitialData() {
            return (AppInitialData) Preconditions.checkNotNullFromProvides(this.appInitialDataModule.provideAppInitialData(localeManager(), coreSettingsExposedComponent(), appInitialInteractor()));
        }

        private AdminApi adminApi() {
            return (AdminApi) this.adminApiProvider.get();
        }

        private AdsApi adsApi() {
            return (AdsApi) this.adsApiProvider.get();
        }

        /**
         * BestPostsApi (34), shared by the news feed, the main feed and the poll and post content
         * entries.
         */
        private BestPostsApi bestPostsApi() {
            return (BestPostsApi) this.bestPostsApiProvider.get();
        }

        private ChatsApi chatsApi() {
            return (ChatsApi) this.chatsApiProvider.get();
        }

        /**
         * CommentsApi (36), the business-layer comments API, distinct from CommentsComponent
         * above.
         */
        private CommentsApi commentsApi() {
            return (CommentsApi) this.commentsApiProvider.get();
        }

        private MainFeedApi mainFeedApi() {
            return (MainFeedApi) this.mainFeedApiProvider.get();
        }

        private MatchesApi matchesApi() {
            return (MatchesApi) this.matchesApiProvider.get();
        }

        private NewsApi newsApi() {
            return (NewsApi) this.newsApiProvider.get();
        }

        private PageApi pageApi() {
            return (PageApi) this.pageApiProvider.get();
        }

        /**
         * PlayersComponent (41), shared by the career, statistics and tag subscriptions adapters.
         */
        private PlayersComponent playersComponent() {
            return (PlayersComponent) this.playersComponentProvider.get();
        }

        /**
         * Id 42's instance. It is distinct from the PollComponentDependencies map entry, which
         * takes this component as its last argument.
         */
        private PollComponent pollComponent() {
            return (PollComponent) this.pollComponentProvider.get();
        }

        private PostsComponent postsComponent() {
            return (PostsComponent) this.postsComponentProvider.get();
        }

        /**
         * RateUsFeatureApi is scoped here, so the main feed and club feed adapters share it.
         */
        private RateUsFeatureApi rateUsFeatureApi() {
            return (RateUsFeatureApi) this.rateUsFeatureApiProvider.get();
        }

        /**
         * SettingsComponent (45) needs network and remote settings, so building it also builds
         * Firebase by way of remote settings.
         */
        private SettingsComponent settingsComponent() {
            return (SettingsComponent) this.settingsComponentProvider.get();
        }

        private SubscriptionsApi subscriptionsApi() {
            return (SubscriptionsApi) this.subscriptionsApiProvider.get();
        }

        private TableApi tableApi() {
            return (TableApi) this.tableApiProvider.get();
        }

        private TeamsApi teamsApi() {
            return (TeamsApi) this.teamsApiProvider.get();
        }

        /**
         * Business-layer TournamentsApi (49), taken by match center, match table and several tag
         * adapters.
         */
        private TournamentsApi tournamentsApi() {
            return (TournamentsApi) this.tournamentsApiProvider.get();
        }

        private TransfersApi transfersApi() {
            return (TransfersApi) this.transfersApiProvider.get();
        }

        /**
         * UserApi (51) rests on network, CommonUtilsApi and core settings; core subscriptions,
         * auth and many feature adapters take it.
         */
        private UserApi userApi() {
            return (UserApi) this.userApiProvider.get();
        }

        /**
         * From here on, adapter methods resolve their arguments left to right through the
         * accessors, so a first request builds missing scoped arguments in parameter order.
         * checkNotNullFromProvides turns a null from a module into a NullPointerException at this
         * spot rather than inside a feature. This adapter feeds case 22 and needs Firebase.
         */
        private CommonToolDependencies commonToolDependencies() {
            return (CommonToolDependencies) Preconditions.checkNotNullFromProvides(this.applicationModule.provideCommonToolDependencies(this.context, commonUtilsApi(), firebaseComponent()));
        }

        /**
         * Case 13's adapter; the three scoped app values it takes are built here on first use.
         */
        private CommonUtilsDependencies commonUtilsDependencies() {
            return (CommonUtilsDependencies) Preconditions.checkNotNullFromProvides(this.applicationModule.provideCommonUtilsDependencies(this.context, appId(), appName(), appResId()));
        }

        /**
         * Case 18's adapter. Firebase is an argument, so it is always built before analytics, and
         * AppInitialData is recomputed for it.
         */
        private AnalyticsDependencies analyticsDependencies() {
            return (AnalyticsDependencies) Preconditions.checkNotNullFromProvides(this.applicationModule.provideAnalyticsDependencies(commonUtilsApi(), this.context, appInitialData(), firebaseComponent()));
        }

        /**
         * Map entry for the post editor. It takes UserApi and AppNavigator, so the first editor
         * request may build the user API and the whole navigation chain.
         */
        private PostEditorFeatureApi postEditorFeatureApi() {
            return (PostEditorFeatureApi) Preconditions.checkNotNullFromProvides(this.applicationModule.providePostEditorFeatureApi(commonUtilsApi(), coreSettingsExposedComponent(), appNavigator(), analyticsComponent(), userApi(), coreNetworkApi()));
        }

        private UserModuleApi userModuleApi() {
            return (UserModuleApi) Preconditions.checkNotNullFromProvides(this.applicationModule.provideUserModuleApi(coreNetworkApi(), commonUtilsApi(), coreSettingsExposedComponent()));
        }

        /**
         * Case 29's adapter; ComplaintsCoreApi needs only utilities, network and core settings.
         */
        private ComplaintsCoreModuleApi complaintsCoreModuleApi() {
            return (ComplaintsCoreModuleApi) Preconditions.checkNotNullFromProvides(this.applicationModule.provideComplaintsCoreModuleApi(commonUtilsApi(), coreNetworkApi(), coreSettingsExposedComponent()));
        }

        /**
         * Case 30's adapter. It takes the scoped CommonMainDependencies, so building
         * ContentCoreApi first builds case 6 with its 22 arguments.
         */
        private FeatureContentCoreModuleApi featureContentCoreModuleApi() {
            return (FeatureContentCoreModuleApi) Preconditions.checkNotNullFromProvides(this.applicationModule.provideFeatureContentCoreModuleApi(commonUtilsApi(), commonMainDependencies(), analyticsComponent(), appNavigator()));
        }

        /**
         * Map entry for chat, with eight arguments. Complaints (29) and admin (32) are among them,
         * so opening chat can be the first request to build either.
         */
        private ChatFeatureApi chatFeatureApi() {
            return (ChatFeatureApi) Preconditions.checkNotNullFromProvides(this.applicationModule.provideChatFeatureApi(analyticsComponent(), commonUtilsApi(), appNavigator(), chatsApi(), userApi(), adsApi(), adminApi(), complaintsCoreApi()));
        }

        /**
         * Map entry for the chat feed. It shares the chats, user and ads APIs with the chat entry
         * but takes discussions and subscriptions instead of admin and complaints.
         */
        private ChatFeedFeatureApi chatFeedFeatureApi() {
            return (ChatFeedFeatureApi) Preconditions.checkNotNullFromProvides(this.applicationModule.provideChatFeedFeatureApi(analyticsComponent(), commonUtilsApi(), appNavigator(), chatsApi(), userApi(), adsApi(), discussionsApi(), subscriptionsApi()));
        }

        /**
         * Case 35's adapter for ChatsApi, which chat, chat feed, profile, match home and case 6
         * then share.
         */
        private ChatsModuleApi chatsModuleApi() {
            return (ChatsModuleApi) Preconditions.checkNotNullFromProvides(this.applicationModule.provideChatsModuleApi(commonUtilsApi(), coreNetworkApi(), coreSettingsExposedComponent()));
        }

        /**
         * Map entry for search: a new adapter per request over the shared discussions, user and
         * ads APIs.
         */
        private SearchFeatureApi searchFeatureApi() {
            return (SearchFeatureApi) Preconditions.checkNotNullFromProvides(this.applicationModule.provideSearchFeatureApi(analyticsComponent(), coreNetworkApi(), coreSettingsExposedComponent(), commonUtilsApi(), appNavigator(), discussionsApi(), userApi(), adsApi()));
        }

        /**
         * Map entry for the subscriptions feature. The subscriptions API (46) is its first
         * argument, so that chain is built before the rest.
         */
        private SubscriptionComponent subscriptionComponent() {
            return (SubscriptionComponent) Preconditions.checkNotNullFromProvides(this.applicationModule.provideSubscriptionComponent(subscriptionsApi(), commonUtilsApi(), appNavigator(), analyticsComponent(), userApi()));
        }

        /**
         * Map entry for the news feed, with fourteen arguments, including best posts (34), vote
         * (28) and comments (36).
         */
        private FeedNewsFeatureApi feedNewsFeatureApi() {
            return (FeedNewsFeatureApi) Preconditions.checkNotNullFromProvides(this.applicationModule.provideFeedNewsDependencies(commonUtilsApi(), coreNetworkApi(), coreSettingsExposedComponent(), adsComponent(), analyticsComponent(), appNavigator(), bestPostsApi(), userApi(), subscriptionsApi(), discussionsApi(), adsApi(), commentsApi(), adminApi(), voteCoreApi()));
        }

        /**
         * Case 25's adapter; countries then reach the profile, match center and feature
         * tournaments adapters.
         */
        private CountriesModuleApi countriesModuleApi() {
            return (CountriesModuleApi) Preconditions.checkNotNullFromProvides(this.applicationModule.provideCountriesModuleApi(commonUtilsApi(), coreSettingsExposedComponent(), coreNetworkApi()));
        }

        /**
         * Serves both the FeatureCommentsModuleApi map entry and case 31. The map hands out a new
         * adapter per request, while the CommentsComponent keeps the one from its first build.
         */
        private FeatureCommentsModuleApi featureCommentsModuleApi() {
            return (FeatureCommentsModuleApi) Preconditions.checkNotNullFromProvides(this.applicationModule.provideFeatureCommentsModuleApi(coreNetworkApi(), coreSettingsExposedComponent(), voteCoreApi(), complaintsCoreApi(), commonUtilsApi(), adsComponent(), analyticsComponent(), appNavigator(), adsApi(), userApi(), adminApi(), commentsApi()));
        }

        /**
         * Map entry for onboarding. It takes AuthDependencies (21) and remote settings (16), so
         * the first onboarding request can build the whole auth chain, including analytics, user
         * and subscriptions.
         */
        private OnboardingDependencies onboardingDependencies() {
            return (OnboardingDependencies) Preconditions.checkNotNullFromProvides(this.applicationModule.provideOnboardingDependencies(commonUtilsApi(), appNavigator(), userApi(), analyticsComponent(), settingsComponent(), subscriptionsApi(), authDependencies(), remoteSettingsExposedComponent()));
        }

        private BestPostsModuleApi bestPostsModuleApi() {
            return (BestPostsModuleApi) Preconditions.checkNotNullFromProvides(this.applicationModule.provideBestPostsModuleApi(commonUtilsApi(), coreSettingsExposedComponent(), coreNetworkApi()));
        }

        private DiscussionsModuleApi discussionsModuleApi() {
            return (DiscussionsModuleApi) Preconditions.checkNotNullFromProvides(this.applicationModule.provideDiscussionsModuleApi(commonUtilsApi(), coreNetworkApi(), coreSettingsExposedComponent()));
        }

        /**
         * Map entry for profile and the widest adapter here, with 25 arguments. Besides
         * AppNavigator it takes the router and the navigator holder, which read the same Cicerone,
         * so profile navigation shares the app's router.
         */
        private ProfileDependencies profileDependencies() {
            return (ProfileDependencies) Preconditions.checkNotNullFromProvides(this.applicationModule.provideUserDependencies(this.context, coreNetworkApi(), coreSettingsExposedComponent(), voteCoreApi(), commonUtilsApi(), commentsComponent(), commentsApi(), authDependencies(), adsComponent(), analyticsComponent(), profileTabNavigation(), navigatorHolder(), router(), appNavigator(), complaintsCoreApi(), contentSubscriptionsComponent(), languageSettingsProvider(), discussionsApi(), countriesApi(), userApi(), subscriptionsApi(), adminApi(), settingsComponent(), firebaseComponent(), chatsApi()));
        }

        /**
         * Case 16's adapter: remote settings need only FirebaseComponent.
         */
        private RemoteSettingsDependencies remoteSettingsDependencies() {
            return (RemoteSettingsDependencies) Preconditions.checkNotNullFromProvides(this.applicationModule.provideRemoteSettingsDependencies(firebaseComponent()));
        }

        /**
         * Case 42's adapter. The PollComponent built from it is then passed to the poll entry, the
         * feeds and tag subscriptions.
         */
        private PollDependencies pollDependencies() {
            return (PollDependencies) Preconditions.checkNotNullFromProvides(this.applicationModule.providePollDependencies(commonUtilsApi(), coreSettingsExposedComponent(), coreNetworkApi()));
        }

        /**
         * Case 43's adapter; PostsComponent is then used only by clubFeedDependencies.
         */
        private PostsDependencies postsDependencies() {
            return (PostsDependencies) Preconditions.checkNotNullFromProvides(this.applicationModule.providePostsModuleApi(commonUtilsApi(), coreSettingsExposedComponent(), coreNetworkApi()));
        }

        /**
         * Case 38's adapter; matches need the database core (23) besides network and settings.
         */
        private MatchesModuleApi matchesModuleApi() {
            return (MatchesModuleApi) Preconditions.checkNotNullFromProvides(this.applicationModule.provideMatchesModuleApi(commonUtilsApi(), coreSettingsExposedComponent(), coreNetworkApi(), coreDatabaseApi()));
        }

        /**
         * The feature tournaments adapter for its map entry, written with its full name because
         * the imported TournamentsDependencies is the business-layer one built below for case 49.
         */
        private com.valvorix.features.feature_tournaments.di.TournamentsDependencies featureTournamentsDependencies() {
            return (com.valvorix.features.feature_tournaments.di.TournamentsDependencies) Preconditions.checkNotNullFromProvides(this.applicationModule.provideFeatureTournamentsDependencies(commonUtilsApi(), appNavigator(), analyticsComponent(), coreNetworkApi(), coreSettingsExposedComponent(), adsComponent(), adsApi(), userApi(), subscriptionsApi(), countriesApi()));
        }

        /**
         * Case 49's adapter; like matches, tournaments need the database core.
         */
        private TournamentsDependencies tournamentsDependencies() {
            return (TournamentsDependencies) Preconditions.checkNotNullFromProvides(this.applicationModule.provideTournamentsDependencies(commonUtilsApi(), coreSettingsExposedComponent(), coreNetworkApi(), coreDatabaseApi()));
        }

        /**
         * Case 20's adapter. It needs remote settings, and so Firebase, as well as UserApi, so
         * core subscriptions never exist before those.
         */
        private CoreSubscriptionsModuleApi coreSubscriptionsModuleApi() {
            return (CoreSubscriptionsModuleApi) Preconditions.checkNotNullFromProvides(this.applicationModule.provideCoreSubscriptionsModuleApi(commonUtilsApi(), remoteSettingsExposedComponent(), coreSettingsExposedComponent(), userApi()));
        }

        private ContentSubscriptionsDependencies contentSubscriptionsDependencies() {
            return (ContentSubscriptionsDependencies) Preconditions.checkNotNullFromProvides(this.applicationModule.provideContentSubscriptionsDependencies(commonUtilsApi(), coreNetworkApi(), coreSettingsExposedComponent()));
        }

        /**
         * Case 28's adapter; VoteCoreApi needs no other business-layer API, only utilities,
         * network and core settings.
         */
        private VoteCoreDependencies voteCoreDependencies() {
            return (VoteCoreDependencies) Preconditions.checkNotNullFromProvides(this.applicationModule.provideVoteCoreDependencies(commonUtilsApi(), coreNetworkApi(), coreSettingsExposedComponent()));
        }

        /**
         * Case 47's adapter; tables then reach the match table, club matches and tag adapters.
         */
        private TableModuleApi tableModuleApi() {
            return (TableModuleApi) Preconditions.checkNotNullFromProvides(this.applicationModule.provideTableModuleApi(commonUtilsApi(), coreSettingsExposedComponent(), coreNetworkApi()));
        }

        private TransfersModuleApi transfersModuleApi() {
            return (TransfersModuleApi) Preconditions.checkNotNullFromProvides(this.applicationModule.provideTransfersModuleApi(commonUtilsApi(), coreSettingsExposedComponent(), coreNetworkApi()));
        }

        /**
         * Case 36's adapter for CommentsApi, unrelated to CommentsComponent (31), which is built
         * from FeatureCommentsModuleApi.
         */
        private CommentsDependencies commentsDependencies() {
            return (CommentsDependencies) Preconditions.checkNotNullFromProvides(this.applicationModule.provideCommentsApi(coreNetworkApi(), commonUtilsApi(), coreSettingsExposedComponent()));
        }

        /**
         * Case 48's adapter; teams serve the match squad, club matches and several tag adapters.
         */
        private TeamsModuleApi teamsModuleApi() {
            return (TeamsModuleApi) Preconditions.checkNotNullFromProvides(this.applicationModule.provideTeamsModuleApi(commonUtilsApi(), coreSettingsExposedComponent(), coreNetworkApi()));
        }

        private LeaguesModuleApi leaguesModuleApi() {
            return (LeaguesModuleApi) Preconditions.checkNotNullFromProvides(this.applicationModule.provideLeaguesModuleApi(commonUtilsApi(), coreNetworkApi(), coreSettingsExposedComponent()));
        }

        /**
         * Case 45's adapter. Network and remote settings are arguments, so the settings component
         * never comes before either.
         */
        private SettingsDependencies settingsDependencies() {
            return (SettingsDependencies) Preconditions.checkNotNullFromProvides(this.applicationModule.provideSettingsDependencies(commonUtilsApi(), coreSettingsExposedComponent(), remoteSettingsExposedComponent(), coreNetworkApi(), this.context));
        }

        /**
         * Case 37's adapter; MainFeedApi is then used only by the club feed.
         */
        private MainFeedModuleApi mainFeedModuleApi() {
            return (MainFeedModuleApi) Preconditions.checkNotNullFromProvides(this.applicationModule.provideMainFeedModuleApi(commonUtilsApi(), coreSettingsExposedComponent(), coreNetworkApi()));
        }

        /**
         * Unscoped but called only from case 39, whose result is cached, so one NewsComponent is
         * built per component.
         */
        private NewsComponent newsComponent() {
            return (NewsComponent) Preconditions.checkNotNullFromProvides(this.applicationModule.provideNewsComponent(commonUtilsApi(), coreSettingsExposedComponent(), coreNetworkApi()));
        }

        /**
         * Serves both the AuthModuleDependencies map entry and case 21. The map returns a new
         * adapter each time, while AuthDependencies keeps the one from its first build. Its eleven
         * arguments span navigation, user, subscriptions, settings and Firebase.
         */
        private AuthModuleDependencies authModuleDependencies() {
            return (AuthModuleDependencies) Preconditions.checkNotNullFromProvides(this.applicationModule.provideAuthModuleDependencies(coreSettingsExposedComponent(), coreNetworkApi(), commonUtilsApi(), analyticsComponent(), profileTabNavigation(), userApi(), appNavigator(), this.context, subscriptionsApi(), settingsComponent(), firebaseComponent()));
        }

        /**
         * Case 19's adapter. It recomputes AppInitialData and takes the subscriptions API, so the
         * first ads request also builds core subscriptions, user and analytics through
         * subscriptionsModuleApi.
         */
        private CoreAdsModuleApi coreAdsModuleApi() {
            return (CoreAdsModuleApi) Preconditions.checkNotNullFromProvides(this.applicationModule.provideCoreAdsModuleApi(this.context, appInitialData(), coreSettingsExposedComponent(), remoteSettingsExposedComponent(), commonUtilsApi(), subscriptionsApi(), settingsComponent()));
        }

        /**
         * Case 46's adapter; it wraps core subscriptions (20) together with user, settings, remote
         * settings and analytics.
         */
        private SubscriptionsModuleApi subscriptionsModuleApi() {
            return (SubscriptionsModuleApi) Preconditions.checkNotNullFromProvides(this.applicationModule.provideSubscriptionsModuleApi(coreSubscriptionsApi(), commonUtilsApi(), userApi(), settingsComponent(), coreSettingsExposedComponent(), remoteSettingsExposedComponent(), analyticsComponent()));
        }

        /**
         * Case 15's adapter: the Context, language settings (1) and CommonUtilsApi, nothing from
         * the network.
         */
        private CoreSettingsDependencies coreSettingsDependencies() {
            return (CoreSettingsDependencies) Preconditions.checkNotNullFromProvides(this.applicationModule.provideCoreSettingsDependencies(this.context, languageSettingsProvider(), commonUtilsApi()));
        }

        /**
         * Case 33's adapter for the business-layer AdsApi, built on the core AdsComponent (19); it
         * is separate from coreAdsModuleApi, which builds that component.
         */
        private AdsModuleApi adsModuleApi() {
            return (AdsModuleApi) Preconditions.checkNotNullFromProvides(this.applicationModule.provideAdsModuleApi(commonUtilsApi(), adsComponent(), coreSettingsExposedComponent(), this.context));
        }

        /**
         * Case 17's adapter: push subscription settings (2), the Context, CommonUtilsApi and a
         * freshly computed AppInitialData.
         */
        private AppNetworkComponent appNetworkComponent() {
            return (AppNetworkComponent) Preconditions.checkNotNullFromProvides(this.applicationModule.provideAppNetworkComponent(appPushSubscriptionsSettings(), this.context, commonUtilsApi(), appInitialData()));
        }

        /**
         * Map entry for the main feed, with twenty arguments. These include the scoped
         * PollComponent, RateUsFeatureApi and leagues, which every later request of this entry
         * reuses.
         */
        private FeatureFeedMainDependencies featureFeedMainDependencies() {
            return (FeatureFeedMainDependencies) Preconditions.checkNotNullFromProvides(this.applicationModule.provideFeedMainDependencies(coreNetworkApi(), commonUtilsApi(), coreSettingsExposedComponent(), adsComponent(), analyticsComponent(), complaintsCoreApi(), appNavigator(), discussionsApi(), bestPostsApi(), userApi(), rateUsFeatureApi(), adsApi(), matchesApi(), authDependencies(), subscriptionsApi(), pollComponent(), commentsApi(), voteCoreApi(), adminApi(), leaguesApi()));
        }

        private FeedPostFeatureApi feedPostFeatureApi() {
            return (FeedPostFeatureApi) Preconditions.checkNotNullFromProvides(this.applicationModule.provideFeedPostDependencies(commonUtilsApi(), coreNetworkApi(), coreSettingsExposedComponent(), adsComponent(), analyticsComponent(), complaintsCoreApi(), appNavigator(), discussionsApi(), voteCoreApi(), adminApi(), userApi(), authDependencies(), subscriptionsApi(), adsApi()));
        }

        /**
         * Map entry for the match center. It takes the database core and tournaments, so opening
         * it can build cases 23 and 49 with their chains.
         */
        private MatchCenterDependencies matchCenterDependencies() {
            return (MatchCenterDependencies) Preconditions.checkNotNullFromProvides(this.applicationModule.provideMatchCenterDependencies(coreSettingsExposedComponent(), coreNetworkApi(), commonUtilsApi(), analyticsComponent(), appNavigator(), discussionsApi(), coreDatabaseApi(), contentSubscriptionsComponent(), adsApi(), matchesApi(), countriesApi(), userApi(), subscriptionsApi(), tournamentsApi()));
        }

        /**
         * Map entry for the blog, with ten arguments, vote and complaints among them.
         */
        private BlogFeatureApi blogFeatureApi() {
            return (BlogFeatureApi) Preconditions.checkNotNullFromProvides(this.applicationModule.provideBlogFeatureApi(commonUtilsApi(), appNavigator(), coreNetworkApi(), coreSettingsExposedComponent(), voteCoreApi(), complaintsCoreApi(), adsComponent(), analyticsComponent(), adminApi(), userApi()));
        }

        /**
         * Case 32's adapter and among the smallest: network and CommonUtilsApi only.
         */
        private AdminModuleApi adminModuleApi() {
            return (AdminModuleApi) Preconditions.checkNotNullFromProvides(this.applicationModule.provideAdminDependencies(coreNetworkApi(), commonUtilsApi()));
        }

        /**
         * Case 23's adapter takes only the Context, so the database core depends on no other
         * binding.
         */
        private DatabaseCoreDependencies databaseCoreDependencies() {
            return (DatabaseCoreDependencies) Preconditions.checkNotNullFromProvides(this.applicationModule.provideCoreDatabaseDependencies(this.context));
        }

        /**
         * Map entry for the match header; like most match and tag entries, it takes
         * ShareDependencies (22).
         */
        private MatchHeaderDependencies matchHeaderDependencies() {
            return (MatchHeaderDependencies) Preconditions.checkNotNullFromProvides(this.applicationModule.provideMatchHeaderDependencies(commonUtilsApi(), appNavigator(), coreNetworkApi(), shareDependencies(), matchesApi(), analyticsComponent()));
        }

        /**
         * Map entry for the match squad; it takes teams (48) and the settings component (45).
         */
        private MatchSquadFeatureApi matchSquadFeatureApi() {
            return (MatchSquadFeatureApi) Preconditions.checkNotNullFromProvides(this.applicationModule.provideMatchSquadDependencies(commonUtilsApi(), appNavigator(), coreNetworkApi(), coreSettingsExposedComponent(), adsApi(), teamsApi(), settingsComponent(), analyticsComponent(), shareDependencies()));
        }

        /**
         * Map entry for the match table, with eleven arguments, matches, tournaments and tables
         * among them.
         */
        private MatchTableDependencies matchTableDependencies() {
            return (MatchTableDependencies) Preconditions.checkNotNullFromProvides(this.applicationModule.provideMatchTableDependencies(commonUtilsApi(), appNavigator(), coreNetworkApi(), coreSettingsExposedComponent(), matchesApi(), tournamentsApi(), adsApi(), settingsComponent(), tableApi(), analyticsComponent(), shareDependencies()));
        }

        /**
         * Map entry for match home, with fifteen arguments, including page, chats and auth.
         */
        private FeatureMatchHomeDependencies featureMatchHomeDependencies() {
            return (FeatureMatchHomeDependencies) Preconditions.checkNotNullFromProvides(this.applicationModule.provideMatchHomeDependencies(commonUtilsApi(), appNavigator(), coreNetworkApi(), pageApi(), coreSettingsExposedComponent(), contentSubscriptionsComponent(), adsApi(), adminApi(), complaintsCoreApi(), userApi(), authDependencies(), analyticsComponent(), settingsComponent(), shareDependencies(), chatsApi()));
        }

        /**
         * Map entry for the all-rankings tag and one of the lightest: utilities, navigation, the
         * ads API and tables.
         */
        private TagAllRankingDependencies tagAllRankingDependencies() {
            return (TagAllRankingDependencies) Preconditions.checkNotNullFromProvides(this.applicationModule.provideTagAllRankingDependencies(commonUtilsApi(), appNavigator(), adsApi(), tableApi()));
        }

        /**
         * Map entry for the match main screen, one of the adapters taking both the database core
         * (23) and ContentSubscriptionsComponent (24).
         */
        private MatchMainDependencies matchMainDependencies() {
            return (MatchMainDependencies) Preconditions.checkNotNullFromProvides(this.applicationModule.provideMatchMainDependencies(discussionsApi(), commonUtilsApi(), appNavigator(), userApi(), matchesApi(), shareDependencies(), pageApi(), analyticsComponent(), coreDatabaseApi(), contentSubscriptionsComponent()));
        }

        /**
         * Map entry for the match broadcast, one of the match adapters without ShareDependencies.
         */
        private MatchBroadcastFeatureApi matchBroadcastFeatureApi() {
            return (MatchBroadcastFeatureApi) Preconditions.checkNotNullFromProvides(this.applicationModule.provideMatchBroadcastDependencies(commonUtilsApi(), appNavigator(), coreNetworkApi(), coreSettingsExposedComponent(), adsApi(), analyticsComponent()));
        }

        /**
         * Case 41's adapter. Players also need the core AdsComponent (19), so building them can
         * start the ads chain.
         */
        private PlayersDependencies playersDependencies() {
            return (PlayersDependencies) Preconditions.checkNotNullFromProvides(this.applicationModule.providePlayerDependencies(commonUtilsApi(), coreNetworkApi(), coreSettingsExposedComponent(), adsComponent()));
        }

        /**
         * Case 40's adapter; PageApi then reaches match home, match main, club matches and the
         * matches and main tag adapters.
         */
        private PageModuleApi pageModuleApi() {
            return (PageModuleApi) Preconditions.checkNotNullFromProvides(this.applicationModule.providePageDependencies(commonUtilsApi(), coreSettingsExposedComponent(), coreNetworkApi()));
        }

        /**
         * Map entry for poll content. commentsComponent() fills two parameters, and being scoped
         * it gives both the same instance; the last argument is PollComponent (42), built from
         * pollDependencies.
         */
        private PollComponentDependencies pollComponentDependencies() {
            return (PollComponentDependencies) Preconditions.checkNotNullFromProvides(this.applicationModule.providePollComponentDependencies(voteCoreApi(), contentCoreApi(), contentSubscriptionsComponent(), commonUtilsApi(), coreNetworkApi(), coreSettingsExposedComponent(), complaintsCoreApi(), commentsComponent(), commentsComponent(), adsComponent(), analyticsComponent(), appNavigator(), bestPostsApi(), adsApi(), userApi(), adminApi(), commentsApi(), pollComponent()));
        }

        /**
         * The same arguments as the poll entry without PollComponent, with commentsComponent()
         * again filling two parameters with one instance.
         */
        private ContentPostFeatureApi contentPostFeatureApi() {
            return (ContentPostFeatureApi) Preconditions.checkNotNullFromProvides(this.applicationModule.provideContentPostDependencies(voteCoreApi(), contentCoreApi(), contentSubscriptionsComponent(), commonUtilsApi(), coreNetworkApi(), coreSettingsExposedComponent(), complaintsCoreApi(), commentsComponent(), commentsComponent(), adsComponent(), analyticsComponent(), appNavigator(), bestPostsApi(), adsApi(), userApi(), adminApi(), commentsApi()));
        }

        /**
         * Map entry for match statistics, with six arguments, including share dependencies but no
         * core settings.
         */
        private MatchStatisticsFeatureApi matchStatisticsFeatureApi() {
            return (MatchStatisticsFeatureApi) Preconditions.checkNotNullFromProvides(this.applicationModule.provideMatchStatisticsDependencies(commonUtilsApi(), appNavigator(), coreNetworkApi(), adsApi(), analyticsComponent(), shareDependencies()));
        }

        /**
         * Content news also takes the comments component twice, in a different order, and takes
         * neither bestPostsApi nor ContentSubscriptionsComponent.
         */
        private ContentNewsFeatureApi contentNewsFeatureApi() {
            return (ContentNewsFeatureApi) Preconditions.checkNotNullFromProvides(this.applicationModule.provideContentNewsDependencies(contentCoreApi(), commonUtilsApi(), coreNetworkApi(), coreSettingsExposedComponent(), adsComponent(), analyticsComponent(), commentsComponent(), commentsComponent(), voteCoreApi(), complaintsCoreApi(), appNavigator(), adsApi(), userApi(), adminApi(), commentsApi()));
        }

        /**
         * Case 44's adapter; RateUsFeatureApi rests on utilities, core settings and analytics.
         */
        private RateUsModuleApi rateUsModuleApi() {
            return (RateUsModuleApi) Preconditions.checkNotNullFromProvides(this.applicationModule.provideRateUsDependencies(commonUtilsApi(), coreSettingsExposedComponent(), analyticsComponent()));
        }

        /**
         * Case 14's adapter. Its fresh AppInitialData first builds CommonUtilsApi (13), through
         * the locale manager, and core settings (15), so Firebase never exists before those two.
         */
        private FirebaseDependencies firebaseDependencies() {
            return (FirebaseDependencies) Preconditions.checkNotNullFromProvides(this.applicationModule.provideFirebaseDependencies(appInitialData(), this.context, commonUtilsApi()));
        }

        /**
         * Map entry for the club app team, with seven arguments, all scoped, so repeat requests
         * rebuild only the adapter itself.
         */
        private ClubAppTeamFeatureApi clubAppTeamFeatureApi() {
            return (ClubAppTeamFeatureApi) Preconditions.checkNotNullFromProvides(this.applicationModule.provideClubAppTeamDependencies(commonUtilsApi(), appNavigator(), analyticsComponent(), userApi(), adsApi(), discussionsApi(), subscriptionsApi()));
        }

        /**
         * Map entry for club matches, with fifteen arguments mixing page, matches, tables, teams
         * and settings.
         */
        private ClubMatchesFeatureApi clubMatchesFeatureApi() {
            return (ClubMatchesFeatureApi) Preconditions.checkNotNullFromProvides(this.applicationModule.provideClubMatchesFeatureDependencies(commonUtilsApi(), appNavigator(), analyticsComponent(), coreSettingsExposedComponent(), adsComponent(), contentSubscriptionsComponent(), pageApi(), matchesApi(), tableApi(), discussionsApi(), userApi(), adsApi(), teamsApi(), subscriptionsApi(), settingsComponent()));
        }

        /**
         * Map entry for the club feed and the only adapter taking PostsComponent (43) and
         * MainFeedApi (37), so those two are built only when a club feed is requested.
         */
        private ClubFeedDependencies clubFeedDependencies() {
            return (ClubFeedDependencies) Preconditions.checkNotNullFromProvides(this.applicationModule.provideClubFeedDependencies(commonUtilsApi(), postsComponent(), coreSettingsExposedComponent(), appNavigator(), matchesApi(), newsApi(), mainFeedApi(), discussionsApi(), userApi(), adsComponent(), adsApi(), analyticsComponent(), complaintsCoreApi(), rateUsFeatureApi(), adminApi(), authDependencies(), subscriptionsApi(), pollComponent(), voteCoreApi(), commentsApi()));
        }

        /**
         * Adapters from here on are built by ApplicationFeatureApiProvider rather than
         * ApplicationModule; they are also unscoped and serve only map entries.
         */
        private MatchesTagFeatureApi matchesTagFeatureApi() {
            return (MatchesTagFeatureApi) Preconditions.checkNotNullFromProvides(this.applicationFeatureApiProvider.provideMatchesTagFeatureApi(commonUtilsApi(), appNavigator(), analyticsComponent(), coreSettingsExposedComponent(), adsComponent(), adsApi(), pageApi(), matchesApi(), shareDependencies()));
        }

        /**
         * Career takes PlayersComponent (41), as do the statistics and subscriptions tag adapters.
         */
        private CareerDependencies careerDependencies() {
            return (CareerDependencies) Preconditions.checkNotNullFromProvides(this.applicationFeatureApiProvider.provideCareerTagFeatureApi(commonUtilsApi(), analyticsComponent(), coreNetworkApi(), coreSettingsExposedComponent(), adsComponent(), adsApi(), appNavigator(), shareDependencies(), playersComponent()));
        }

        /**
         * Cost tag: one of the tag adapters without ShareDependencies, taking subscriptions, user
         * and discussions instead.
         */
        private CostTagFeatureApi costTagFeatureApi() {
            return (CostTagFeatureApi) Preconditions.checkNotNullFromProvides(this.applicationFeatureApiProvider.provideCostTagFeatureApi(commonUtilsApi(), analyticsComponent(), coreNetworkApi(), coreSettingsExposedComponent(), adsComponent(), adsApi(), appNavigator(), subscriptionsApi(), userApi(), discussionsApi()));
        }

        /**
         * Custom tab is the only ApplicationFeatureApiProvider adapter taking ContentCoreApi (30),
         * whose own adapter pulls in CommonMainDependencies (6).
         */
        private CustomTabDependencies customTabDependencies() {
            return (CustomTabDependencies) Preconditions.checkNotNullFromProvides(this.applicationFeatureApiProvider.provideCustomTabFeatureApi(commonUtilsApi(), coreNetworkApi(), coreSettingsExposedComponent(), contentCoreApi(), appNavigator()));
        }

        /**
         * Squad tag: teams (48) and share dependencies, with no core ads component.
         */
        private SquadDependencies squadDependencies() {
            return (SquadDependencies) Preconditions.checkNotNullFromProvides(this.applicationFeatureApiProvider.provideSquadTagFeatureApi(commonUtilsApi(), analyticsComponent(), coreNetworkApi(), coreSettingsExposedComponent(), adsApi(), appNavigator(), teamsApi(), shareDependencies()));
        }

        /**
         * Twenty arguments. It is the only ApplicationFeatureApiProvider adapter taking remote
         * settings (16) and one of four adapters taking the scoped PollComponent.
         */
        private FeatureSubscriptionsDependencies featureSubscriptionsDependencies() {
            return (FeatureSubscriptionsDependencies) Preconditions.checkNotNullFromProvides(this.applicationFeatureApiProvider.provideMainFeedFeatureApi(voteCoreApi(), commonUtilsApi(), coreNetworkApi(), coreSettingsExposedComponent(), remoteSettingsExposedComponent(), analyticsComponent(), adsComponent(), complaintsCoreApi(), appNavigator(), transfersApi(), matchesApi(), adsApi(), teamsApi(), adminApi(), userApi(), playersComponent(), shareDependencies(), pollComponent(), tournamentsApi(), leaguesApi()));
        }

        /**
         * Statistics tag, with eleven arguments joining teams, tournaments and players.
         */
        private StatisticsTagFeatureApi statisticsTagFeatureApi() {
            return (StatisticsTagFeatureApi) Preconditions.checkNotNullFromProvides(this.applicationFeatureApiProvider.provideStatisticsTagFeatureApi(commonUtilsApi(), analyticsComponent(), coreSettingsExposedComponent(), coreNetworkApi(), adsComponent(), appNavigator(), teamsApi(), tournamentsApi(), playersComponent(), adsApi(), shareDependencies()));
        }

        /**
         * Map entry for the table tag: tables, teams, matches and tournaments at once, plus
         * settings and share dependencies.
         */
        private TableDependencies tableDependencies() {
            return (TableDependencies) Preconditions.checkNotNullFromProvides(this.applicationFeatureApiProvider.provideTableTagFeatureApi(commonUtilsApi(), analyticsComponent(), coreNetworkApi(), coreSettingsExposedComponent(), appNavigator(), adsApi(), tableApi(), teamsApi(), matchesApi(), tournamentsApi(), settingsComponent(), shareDependencies()));
        }

        /**
         * Transfers tag: it takes newsApi (39), which it shares only with the club feed.
         */
        private TransfersTagFeatureApi transfersTagFeatureApi() {
            return (TransfersTagFeatureApi) Preconditions.checkNotNullFromProvides(this.applicationFeatureApiProvider.provideTransfersTagFeatureApi(commonUtilsApi(), analyticsComponent(), coreSettingsExposedComponent(), transfersApi(), tournamentsApi(), adsComponent(), newsApi(), adsApi(), appNavigator(), shareDependencies()));
        }

        /**
         * Tags header, with seven arguments and no ads API or ads component.
         */
        private TagsHeaderDependencies tagsHeaderDependencies() {
            return (TagsHeaderDependencies) Preconditions.checkNotNullFromProvides(this.applicationFeatureApiProvider.provideHeaderTagFeatureApi(commonUtilsApi(), appNavigator(), coreNetworkApi(), coreSettingsExposedComponent(), shareDependencies(), analyticsComponent(), subscriptionsApi()));
        }

        /**
         * Last map-backed adapter. Like most ApplicationFeatureApiProvider adapters, it takes
         * ShareDependencies (22), so opening a tag screen may first build CommonToolComponent and
         * Firebase.
         */
        private FeatureTagsMainDependencies featureTagsMainDependencies() {
            return (FeatureTagsMainDependencies) Preconditions.checkNotNullFromProvides(this.applicationFeatureApiProvider.provideMainTagFeatureApi(commonUtilsApi(), coreNetworkApi(), coreSettingsExposedComponent(), pageApi(), userApi(), analyticsComponent(), shareDependencies(), appNavigator()));
        }

        /**
         * One class for all 52 scoped bindings: the id from initialize() selects the case, and the
         * component reference reaches the modules and accessors. It caches nothing; the
         * DoubleCheck around each instance keeps its result and handles concurrent first calls.
         */
        private static final class SwitchingProvider implements Provider {
            private final AppComponentImpl component;
            /**
             * Fixed at construction. Values 0 to 51 are valid, and any other value fails only when
             * get() runs.
             */
            private final int id;

            SwitchingProvider(AppComponentImpl component, int id) {
                this.component = component;
                this.id = id;
            }

            @Override
            public Object get() {
                // Cases resolve their arguments through the component's accessors, so one get()
                // can recurse into other providers and build a chain of bindings, each cached as
                // its own case returns.
                switch (this.id) {
                    case 0:
                        // Case 0: the first AppInitializer request builds the network, ads, core
                        // subscriptions, Firebase and share components if they are missing, plus
                        // its own AppInitialData.
                        return Preconditions.checkNotNullFromProvides(component.appModule.provideAppInitializer(component.appInitialData(), component.commonUtilsApi(), component.coreNetworkApi(), component.adsComponent(), component.coreSubscriptionsApi(), component.firebaseComponent(), component.shareDependencies()));
                    case 1:
                        // Cases 1 to 4 call AppModule with no argument; their results live only in
                        // their scoped providers.
                        return Preconditions.checkNotNullFromProvides(component.appModule.provideLanguagesProvider());
                    case 2:
                        // Push subscription settings, read by the network adapter and by case 6.
                        return Preconditions.checkNotNullFromProvides(component.appModule.providePushSubscriptionsSettings());
                    case 3:
                        return Preconditions.checkNotNullFromProvides(component.appModule.provideAppResId());
                    case 4:
                        return Preconditions.checkNotNullFromProvides(component.appModule.provideAppId());
                    case 5:
                        // The app name, unlike the id and the resource id, depends on the Context.
                        return Preconditions.checkNotNullFromProvides(component.appModule.provideAppName(component.context));
                    case 6:
                        // Case 6, CommonMainDependencies, is the broadest scoped binding, with 22
                        // arguments across core, navigation and business-layer APIs; its first
                        // request builds each of them that is still missing.
                        return Preconditions.checkNotNullFromProvides(component.appModule.provideCommonMainDependencies(component.context, component.appInitialData(), component.coreNetworkApi(), component.coreSettingsExposedComponent(), component.commonUtilsApi(), component.shareDependencies(), component.remoteSettingsExposedComponent(), component.adsComponent(), component.analyticsComponent(), component.navigatorHolder(), component.appNavigator(), component.mainFragmentStarter(), component.appPushSubscriptionsSettings(), component.languageSettingsProvider(), component.adsApi(), component.subscriptionsApi(), component.authDependencies(), component.userApi(), component.settingsComponent(), component.chatsApi(), component.firebaseComponent(), component.router()));
                    case 7:
                        // One Cicerone per component; cases 8 and 9 read it through
                        // component.cicerone().
                        return Preconditions.checkNotNullFromProvides(component.appNavigationModule.provideCicerone());
                    case 8:
                        return Preconditions.checkNotNullFromProvides(component.appNavigationModule.provideRouter(component.cicerone()));
                    case 9:
                        return Preconditions.checkNotNullFromProvides(component.appNavigationModule.provideNavigatorHolder(component.cicerone()));
                    case 10:
                        // AppRouter gets the scoped router and a fresh MainFragmentStarter;
                        // AppNavigator (11) and ProfileTabNavigation (12) then wrap this
                        // AppRouter.
                        return Preconditions.checkNotNullFromProvides(component.appNavigationModule.provideAppRouter(component.router(), component.mainFragmentStarter()));
                    case 11:
                        // AppNavigator wraps the cached AppRouter; most adapters navigate through
                        // it.
                        return Preconditions.checkNotNullFromProvides(component.appNavigationModule.provideAppNavigator(component.appRouter()));
                    case 12:
                        // ProfileTabNavigation gets the same router and AppRouter instances as
                        // case 11.
                        return Preconditions.checkNotNullFromProvides(component.appNavigationModule.provideProfileTabNavigation(component.router(), component.appRouter()));
                    case 13:
                        // Case 13 depends only on the Context and cases 3 to 5, so it can be built
                        // before any other core case.
                        return Preconditions.checkNotNullFromProvides(component.coreApisModule.commonUtilsApi(component.commonUtilsDependencies()));
                    case 14:
                        // Firebase: its adapter recomputes AppInitialData each time this case
                        // runs, which is once per component.
                        return Preconditions.checkNotNullFromProvides(component.coreApisModule.firebaseApi(component.firebaseDependencies()));
                    case 15:
                        // Core settings, from the Context, language settings (1) and
                        // CommonUtilsApi; AppInitialData and many adapters need it.
                        return Preconditions.checkNotNullFromProvides(component.coreApisModule.settingsCoreApi(component.coreSettingsDependencies()));
                    case 16:
                        // Remote settings, built from FirebaseComponent alone.
                        return Preconditions.checkNotNullFromProvides(component.coreApisModule.remoteSettingsCoreApi(component.remoteSettingsDependencies()));
                    case 17:
                        // Network goes through CoreNetworkComponent.getOrCreate; the DoubleCheck
                        // keeps the first result for this component, whatever that method retains.
                        return Preconditions.checkNotNullFromProvides(component.coreApisModule.networkCoreApi(component.appNetworkComponent()));
                    case 18:
                        // Analytics: its adapter recomputes AppInitialData and needs Firebase.
                        return Preconditions.checkNotNullFromProvides(component.coreApisModule.analyticsCoreApi(component.analyticsDependencies()));
                    case 19:
                        // Core ads: its adapter recomputes AppInitialData and builds the
                        // subscriptions chain.
                        return Preconditions.checkNotNullFromProvides(component.coreApisModule.adsCoreApi(component.coreAdsModuleApi()));
                    case 20:
                        // Core subscriptions, reached from case 0 and from subscriptionsModuleApi.
                        return Preconditions.checkNotNullFromProvides(component.coreApisModule.subscriptionsCoreApi(component.coreSubscriptionsModuleApi()));
                    case 21:
                        // Auth: its adapter is built anew here, once, separately from the adapters
                        // that the map entry for AuthModuleDependencies hands out.
                        return Preconditions.checkNotNullFromProvides(component.coreApisModule.authCoreApi(component.authModuleDependencies()));
                    case 22:
                        // ShareDependencies, taken by case 0, case 6 and most match and tag
                        // adapters.
                        return Preconditions.checkNotNullFromProvides(component.coreApisModule.commonToolApi(component.commonToolDependencies()));
                    case 23:
                        // Database core, from a Context-only adapter; the matches, tournaments,
                        // match center and match main bindings take it.
                        return Preconditions.checkNotNullFromProvides(component.coreApisModule.databaseCoreApi(component.databaseCoreDependencies()));
                    case 24:
                        // Content subscriptions, from utilities, network and core settings.
                        return Preconditions.checkNotNullFromProvides(component.coreApisModule.contentSubscriptionsCoreApi(component.contentSubscriptionsDependencies()));
                    case 25:
                        return Preconditions.checkNotNullFromProvides(component.coreApisModule.countriesApi(component.countriesModuleApi()));
                    case 26:
                        return Preconditions.checkNotNullFromProvides(component.coreApisModule.discussionsApi(component.discussionsModuleApi()));
                    case 27:
                        return Preconditions.checkNotNullFromProvides(component.coreApisModule.leaguesApi(component.leaguesModuleApi()));
                    case 28:
                        // Vote core, shared by the feeds, content, comments, blog and profile.
                        return Preconditions.checkNotNullFromProvides(component.coreApisModule.voteCoreApi(component.voteCoreDependencies()));
                    case 29:
                        return Preconditions.checkNotNullFromProvides(component.coreApisModule.complaintsCoreApi(component.complaintsCoreModuleApi()));
                    case 30:
                        // Content core: its adapter takes CommonMainDependencies, so this case can
                        // trigger case 6.
                        return Preconditions.checkNotNullFromProvides(component.coreApisModule.contentCoreApi(component.featureContentCoreModuleApi()));
                    case 31:
                        // CommentsComponent, from a new FeatureCommentsModuleApi adapter that asks
                        // for vote (28), complaints (29), ads (19) and nine more bindings.
                        return Preconditions.checkNotNullFromProvides(component.coreApisModule.featureCommentsApi(component.featureCommentsModuleApi()));
                    case 32:
                        // Cases 32 to 51 call FeatureApisModule, each with an unscoped adapter
                        // built just for that call.
                        return Preconditions.checkNotNullFromProvides(component.featureApisModule.adminApi(component.adminModuleApi()));
                    case 33:
                        // Business-layer ads, built on the core AdsComponent (19).
                        return Preconditions.checkNotNullFromProvides(component.featureApisModule.adsApi(component.adsModuleApi()));
                    case 34:
                        return Preconditions.checkNotNullFromProvides(component.featureApisModule.bestPostsApi(component.bestPostsModuleApi()));
                    case 35:
                        return Preconditions.checkNotNullFromProvides(component.featureApisModule.chatsApi(component.chatsModuleApi()));
                    case 36:
                        return Preconditions.checkNotNullFromProvides(component.featureApisModule.commentsApi(component.commentsDependencies()));
                    case 37:
                        return Preconditions.checkNotNullFromProvides(component.featureApisModule.mainFeedApi(component.mainFeedModuleApi()));
                    case 38:
                        // Matches, whose adapter needs the database core (23).
                        return Preconditions.checkNotNullFromProvides(component.featureApisModule.matchesApi(component.matchesModuleApi()));
                    case 39:
                        // News takes a NewsComponent rather than a module adapter; this is
                        // newsComponent()'s only call.
                        return Preconditions.checkNotNullFromProvides(component.featureApisModule.newsApi(component.newsComponent()));
                    case 40:
                        return Preconditions.checkNotNullFromProvides(component.featureApisModule.pageApi(component.pageModuleApi()));
                    case 41:
                        return Preconditions.checkNotNullFromProvides(component.featureApisModule.playersApi(component.playersDependencies()));
                    case 42:
                        // PollComponent, built once and handed to the poll entry, both feeds and
                        // the tag subscriptions adapter.
                        return Preconditions.checkNotNullFromProvides(component.featureApisModule.pollApi(component.pollDependencies()));
                    case 43:
                        return Preconditions.checkNotNullFromProvides(component.featureApisModule.postsApi(component.postsDependencies()));
                    case 44:
                        return Preconditions.checkNotNullFromProvides(component.featureApisModule.rateUsApi(component.rateUsModuleApi()));
                    case 45:
                        // Settings component: its adapter needs network and remote settings, so
                        // Firebase comes first.
                        return Preconditions.checkNotNullFromProvides(component.featureApisModule.settingsApi(component.settingsDependencies()));
                    case 46:
                        // Subscriptions API, built on core subscriptions (20); many adapters take
                        // it, but this case runs once.
                        return Preconditions.checkNotNullFromProvides(component.featureApisModule.subscriptionsApi(component.subscriptionsModuleApi()));
                    case 47:
                        return Preconditions.checkNotNullFromProvides(component.featureApisModule.tableApi(component.tableModuleApi()));
                    case 48:
                        return Preconditions.checkNotNullFromProvides(component.featureApisModule.teamsApi(component.teamsModuleApi()));
                    case 49:
                        // Business-layer tournaments, built with the database core (23).
                        return Preconditions.checkNotNullFromProvides(component.featureApisModule.tournamentsApi(component.tournamentsDependencies()));
                    case 50:
                        return Preconditions.checkNotNullFromProvides(component.featureApisModule.transfersApi(component.transfersModuleApi()));
                    case 51:
                        // User API, the last case; many adapters take it, but this case runs only
                        // on the first request.
                        return Preconditions.checkNotNullFromProvides(component.featureApisModule.userApi(component.userModuleApi()));
                    default:
                        // Reached only for an id outside 0 to 51. The AssertionError carries that
                        // id, so it points straight at the field whose id has no case.
                        throw new AssertionError(this.id);
                }
            }
        }
    }
}
