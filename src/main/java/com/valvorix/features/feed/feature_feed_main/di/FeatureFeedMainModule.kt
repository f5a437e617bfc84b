/*
 * Dagger module that binds the main feed's repository, interactors and UI mappers to concrete
 * classes. Data flows from the network and settings sources into MainFeedSportsRepositoryImpl,
 * which backs the feed interactor. The popular-comments, poll, best-posts, match-teaser, ads and
 * leaderboards mappers are gathered into one FeedScreenReducer. Inputs such as ResourceManager,
 * AppTypeHolder and the data sources are not provided here, so the rest of the component graph
 * must supply them.
 */
package com.valvorix.features.feed.feature_feed_main.di

import com.valvorix.common.common_ui.presentation.DateFormatter
import com.valvorix.common.common_ui.presentation.mapper.ads.AdsUiMapper
import com.valvorix.common.common_ui.presentation.mapper.best_posts.BestPostsUIMapper
import com.valvorix.common.common_ui.presentation.mapper.feed.PollFeedUIMapper
import com.valvorix.common.common_ui.presentation.mapper.feed.PopularCommentsUIMapper
import com.valvorix.common.common_ui.presentation.mapper.leagues.LeaguesLeaderboardsUIMapper
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchShortTeaserUIMapper
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.StatAttributeLabelMapper
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_network.source.MainFeedNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.saved_sports.SavedSportsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedScreenReducer
import com.valvorix.features.feed.feature_feed_main.data.repository.MainFeedSportsRepositoryImpl
import com.valvorix.features.feed.feature_feed_main.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.features.feed.feature_feed_main.domain.interactor.analytics.MainFeedAnalyticsTracker
import com.valvorix.features.feed.feature_feed_main.domain.interactor.sport_main_feed.MainFeedSportsInteractor
import com.valvorix.features.feed.feature_feed_main.domain.interactor.sport_main_feed.MainFeedSportsInteractorImpl
import com.valvorix.features.feed.feature_feed_main.domain.repository.FeedRepository
import dagger.Module
import dagger.Provides

/**
 * The providers carry no scope annotation, so each request builds a new instance, and two
 * injections get two separate reducers and interactors.
 */
@Module
class FeatureFeedMainModule {

    /**
     * Bound to the FeedRepository interface, which is the type provideMainFeedSportsInteractor
     * asks for.
     */
    @Provides
    fun provideMainFeedRepository(
        newPostsOnMainFeedNetworkSource: MainFeedNetworkSource,
        mainSettingsLocalDataSource: MainSettingsDataSource,
        userSettingsLocalDataSource: UserSettingsDataSource,
        appTypeHolder: AppTypeHolder,
    ): FeedRepository = MainFeedSportsRepositoryImpl(
        newPostsOnMainFeedNetworkSource,
        mainSettingsLocalDataSource,
        userSettingsLocalDataSource,
        appTypeHolder
    )

    @Provides
    fun provideMatchShortTeaserUIMapper(
        resourceManager: ResourceManager
    ): MatchShortTeaserUIMapper {
        // DateFormatter is passed directly as a value rather than requested from the graph.
        return MatchShortTeaserUIMapper(resourceManager, DateFormatter)
    }

    @Provides
    fun providePollUIMapper(resourceManager: ResourceManager): PollFeedUIMapper {
        return PollFeedUIMapper(resourceManager)
    }

    @Provides
    fun provideBestPostsUIMapper(resourceManager: ResourceManager): BestPostsUIMapper {
        return BestPostsUIMapper(resourceManager)
    }

    /**
     * Needs no inputs; a fresh AdsUiMapper is created for each request.
     */
    @Provides
    fun provideAdBookmakersWidgetUIMapper(): AdsUiMapper {
        return AdsUiMapper()
    }

    /**
     * Dagger matches providers by return type, so this method supplies PopularCommentsUIMapper
     * whatever its name says.
     */
    @Provides
    fun provideFeedUIMapper(
        resourceManager: ResourceManager,
        appTypeHolder: AppTypeHolder,
    ): PopularCommentsUIMapper {
        return PopularCommentsUIMapper(resourceManager, appTypeHolder)
    }

    /**
     * Exists so that provideTopLeaguesLeaderboardsUIMapper can receive the label mapper it wraps.
     */
    @Provides
    fun provideRankStatsAttributeMapper(resourceManager: ResourceManager): StatAttributeLabelMapper {
        return StatAttributeLabelMapper(resourceManager)
    }

    @Provides
    fun provideTopLeaguesLeaderboardsUIMapper(
        rankStatsAttributeMapper: StatAttributeLabelMapper
    ): LeaguesLeaderboardsUIMapper {
        return LeaguesLeaderboardsUIMapper(rankStatsAttributeMapper)
    }

    /**
     * Collects five of the mappers above into one reducer, and the named arguments keep each
     * mapper in its own slot regardless of constructor parameter order. StatAttributeLabelMapper
     * reaches the reducer only through the leaderboards mapper.
     */
    @Suppress("LongParameterList")
    @Provides
    fun provideFeedScreenDependencies(
        bestPostsUIMapper: BestPostsUIMapper,
        matchShortTeaserUIMapper: MatchShortTeaserUIMapper,
        adBookmakersWidgetUIMapper: AdsUiMapper,
        commentsPopularUIMapper: PopularCommentsUIMapper,
        pollUIMapper: PollFeedUIMapper,
        topLeaguesLeaderboardsUIModel: LeaguesLeaderboardsUIMapper
    ): FeedScreenReducer = FeedScreenReducer(
        bestPostsUIMapper = bestPostsUIMapper,
        matchShortTeaserUIMapper = matchShortTeaserUIMapper,
        adBookmakersWidgetUIMapper = adBookmakersWidgetUIMapper,
        pollUIMapper = pollUIMapper,
        commentsPopularUIMapper = commentsPopularUIMapper,
        topLeaguesLeaderboardsUIMapper = topLeaguesLeaderboardsUIModel
    )

    /**
     * Combines the FeedRepository bound above with the saved sports source and the ads manager.
     */
    @Provides
    fun provideMainFeedSportsInteractor(
        recentPostRepository: FeedRepository,
        recentSportsLocalDataSource: SavedSportsDataSource,
        adsManager: AdsManager
    ): MainFeedSportsInteractor {
        return MainFeedSportsInteractorImpl(
            recentPostRepository,
            recentSportsLocalDataSource,
            adsManager
        )
    }

    /**
     * Exposes analytics through AnalyticsInteractor, backed by MainFeedAnalyticsTracker wrapping
     * the shared AnalyticsTracker.
     */
    @Provides
    fun provideAnalyticsInteractor(analytics: AnalyticsTracker): AnalyticsInteractor {
        return MainFeedAnalyticsTracker(analytics)
    }
}
