/*
 * Builds each feature's public API object for the application graph. Every provider takes that
 * feature's dependency contract from the graph and passes it to the feature's static factory, a
 * holder object or a component companion. It returns the API type that other modules inject. The
 * providers share no state and do not call each other; Dagger fixes the order by resolving each
 * dependency argument first. Because all of them are scoped, each factory runs at most once per
 * owning component, and every consumer reuses the API it built.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.admin.di.AdminApi
import com.valvorix.common.common_bl.admin.di.AdminApiModuleHolder
import com.valvorix.common.common_bl.admin.di.AdminModuleApi
import com.valvorix.common.common_bl.ads.di.AdsApi
import com.valvorix.common.common_bl.ads.di.AdsApiModuleHolder
import com.valvorix.common.common_bl.ads.di.AdsModuleApi
import com.valvorix.common.common_bl.best_posts.di.BestPostsApi
import com.valvorix.common.common_bl.best_posts.di.BestPostsApiModuleHolder
import com.valvorix.common.common_bl.best_posts.di.BestPostsModuleApi
import com.valvorix.common.common_bl.chats.di.ChatsApi
import com.valvorix.common.common_bl.chats.di.ChatsApiModuleHolder
import com.valvorix.common.common_bl.chats.di.ChatsModuleApi
import com.valvorix.common.common_bl.comments.di.CommentsApi
import com.valvorix.common.common_bl.comments.di.CommentsComponent
import com.valvorix.common.common_bl.comments.di.CommentsDependencies
import com.valvorix.common.common_bl.main_feed.di.MainFeedApi
import com.valvorix.common.common_bl.main_feed.di.MainFeedApiModuleHolder
import com.valvorix.common.common_bl.main_feed.di.MainFeedModuleApi
import com.valvorix.common.common_bl.matches.di.MatchesApi
import com.valvorix.common.common_bl.matches.di.MatchesApiModuleHolder
import com.valvorix.common.common_bl.matches.di.MatchesModuleApi
import com.valvorix.common.common_bl.news.di.NewsApi
import com.valvorix.common.common_bl.news.di.NewsApiModuleHolder
import com.valvorix.common.common_bl.news.di.NewsComponent
import com.valvorix.common.common_bl.page.di.PageApi
import com.valvorix.common.common_bl.page.di.PageApiModule
import com.valvorix.common.common_bl.page.di.PageHolder
import com.valvorix.common.common_bl.page.di.PageModuleApi
import com.valvorix.common.common_bl.players.di.PlayersComponent
import com.valvorix.common.common_bl.players.di.PlayersApiModuleHolder
import com.valvorix.common.common_bl.players.di.PlayersDependencies
import com.valvorix.poll.di.PollComponent
import com.valvorix.poll.di.PollApiModuleHolder
import com.valvorix.poll.di.PollDependencies
import com.valvorix.common.common_bl.posts.di.PostsComponent
import com.valvorix.common.common_bl.posts.di.PostsApiModuleHolder
import com.valvorix.common.common_bl.posts.di.PostsDependencies
import com.valvorix.features.feature_rate_us.di.RateUsFeatureApi
import com.valvorix.features.feature_rate_us.di.RateUsApiModuleHolder
import com.valvorix.features.feature_rate_us.di.RateUsModuleApi
import com.valvorix.common.common_bl.settings.di.SettingsComponent
import com.valvorix.common.common_bl.settings.di.SettingsDependencies
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsApi
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsApiModuleHolder
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsModuleApi
import com.valvorix.common.common_bl.table.di.TableApi
import com.valvorix.common.common_bl.table.di.TableApiModuleHolder
import com.valvorix.common.common_bl.table.di.TableModuleApi
import com.valvorix.common.common_bl.teams.di.TeamsApi
import com.valvorix.common.common_bl.teams.di.TeamsApiModuleHolder
import com.valvorix.common.common_bl.teams.di.TeamsModuleApi
import com.valvorix.common.common_bl.tournaments.di.TournamentsApi
import com.valvorix.common.common_bl.tournaments.di.TournamentsComponent
import com.valvorix.common.common_bl.tournaments.di.TournamentsDependencies
import com.valvorix.common.common_bl.transfers.di.TransfersApi
import com.valvorix.common.common_bl.transfers.di.TransfersModuleApi
import com.valvorix.common.common_bl.transfers.di.TransfersApiModuleHolder
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_bl.user.di.UserApiModuleHolder
import com.valvorix.common.common_bl.user.di.UserModuleApi
import dagger.Module
import dagger.Provides

/**
 * Has no constructor parameters or fields, so Dagger can create the module instance itself. Adding
 * a constructor parameter would require passing a module instance when the component is built.
 */
@Module
internal class FeatureApisModule {

    /**
     * Scoped to AppScope, so Dagger calls AdminApiModuleHolder.create once per component and
     * caches the result. Without the scope, each injection point would get a separately built
     * admin API.
     */
    @[Provides AppScope]
    fun adminApi(
        dependencies: AdminModuleApi,
    ): AdminApi = AdminApiModuleHolder.create(dependencies)

    @[Provides AppScope]
    fun adsApi(
        dependencies: AdsModuleApi,
    ): AdsApi = AdsApiModuleHolder.create(dependencies)

    @[Provides AppScope]
    fun bestPostsApi(
        dependencies: BestPostsModuleApi,
    ): BestPostsApi = BestPostsApiModuleHolder.create(dependencies)

    @[Provides AppScope]
    fun chatsApi(
        dependencies: ChatsModuleApi,
    ): ChatsApi = ChatsApiModuleHolder.create(dependencies)

    @[Provides AppScope]
    /**
     * Built by CommentsComponent.create rather than by a holder object. Dagger binds only the
     * declared return type, so consumers must ask for CommentsApi, not CommentsComponent.
     */
    fun commentsApi(
        dependencies: CommentsDependencies,
    ): CommentsApi = CommentsComponent.create(dependencies)

    @[Provides AppScope]
    fun mainFeedApi(
        dependencies: MainFeedModuleApi,
    ): MainFeedApi = MainFeedApiModuleHolder.create(dependencies)

    @[Provides AppScope]
    fun matchesApi(
        dependencies: MatchesModuleApi,
    ): MatchesApi = MatchesApiModuleHolder.create(dependencies)

    @[Provides AppScope]
    /**
     * The argument is a NewsComponent, so the graph must be able to supply a NewsComponent binding
     * before NewsApi can be built. A missing binding fails at compile time.
     */
    fun newsApi(
        dependencies: NewsComponent,
    ): NewsApi = NewsApiModuleHolder.create(dependencies)

    @[Provides AppScope]
    fun pageApi(
        dependencies: PageModuleApi,
    ): PageApi = PageApiModule.create(dependencies)

    @[Provides AppScope]
    /**
     * Bound as PlayersComponent rather than as an API interface, so injection sites request
     * PlayersComponent. The same holds for pollApi, postsApi and settingsApi below.
     */
    fun playersApi(
        dependencies: PlayersDependencies,
    ): PlayersComponent = PlayersApiModuleHolder.create(dependencies)

    @[Provides AppScope]
    fun pollApi(
        dependencies: PollDependencies,
    ): PollComponent = PollApiModuleHolder.create(dependencies)

    @[Provides AppScope]
    fun postsApi(
        dependencies: PostsDependencies,
    ): PostsComponent = PostsApiModuleHolder.create(dependencies)

    @[Provides AppScope]
    fun rateUsApi(
        dependencies: RateUsModuleApi,
    ): RateUsFeatureApi = RateUsApiModuleHolder.create(dependencies)

    @[Provides AppScope]
    /**
     * SettingsComponent is created through PageHolder.create with SettingsDependencies, and every
     * consumer of SettingsComponent receives this single scoped instance.
     */
    fun settingsApi(
        dependencies: SettingsDependencies,
    ): SettingsComponent = PageHolder.create(dependencies)

    @[Provides AppScope]
    fun subscriptionsApi(
        dependencies: SubscriptionsModuleApi,
    ): SubscriptionsApi = SubscriptionsApiModuleHolder.create(dependencies)

    @[Provides AppScope]
    fun tableApi(
        dependencies: TableModuleApi,
    ): TableApi = TableApiModuleHolder.create(dependencies)

    @[Provides AppScope]
    fun teamsApi(
        dependencies: TeamsModuleApi,
    ): TeamsApi = TeamsApiModuleHolder.create(dependencies)

    @[Provides AppScope]
    fun tournamentsApi(
        dependencies: TournamentsDependencies,
    ): TournamentsApi = TournamentsComponent.create(dependencies)

    @[Provides AppScope]
    /**
     * Each return type in this module is distinct. Adding a second provider with one of these
     * return types would make Dagger report a duplicate binding.
     */
    fun transfersApi(dependencies: TransfersModuleApi): TransfersApi = TransfersApiModuleHolder.create(dependencies)

    @[Provides AppScope]
    fun userApi(
        dependencies: UserModuleApi,
    ): UserApi = UserApiModuleHolder.create(dependencies)

}
