/*
 * Dagger module that wires the news feed: a repository over the network source and main settings,
 * two feed interactors built on it, an analytics interactor over the tracker, UI mappers, the
 * screen state updater and the update indicator. Each provider just calls a constructor with its
 * arguments. Dagger fills those arguments from other providers here or from bindings supplied
 * elsewhere, such as ResourceManager and AppTypeHolder. No provider is scoped, so every injection
 * point receives a fresh instance.
 */
package com.valvorix.features.feed.feature_feed_news.di

import com.valvorix.common.common_ui.presentation.mapper.best_posts.BestPostsUIMapper
import com.valvorix.common.common_ui.presentation.mapper.feed.PopularCommentsUIMapper
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_network.source.NewsFeedNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.saved_sports.SavedSportsDataSource
import com.valvorix.features.feed.feature_feed_news.data.repository.NewsFeedRepositoryImpl
import com.valvorix.features.feed.feature_feed_news.domain.interactor.analytics.NewsFeedAnalytics
import com.valvorix.features.feed.feature_feed_news.domain.interactor.analytics.NewsFeedAnalyticsInteractorImpl
import com.valvorix.features.feed.feature_feed_news.domain.interactor.news_feed.GetFirstNewsPageIdsInteractor
import com.valvorix.features.feed.feature_feed_news.domain.interactor.news_feed.GetFirstNewsPageIdsInteractorImpl
import com.valvorix.features.feed.feature_feed_news.domain.interactor.news_feed.NewsFeedInteractor
import com.valvorix.features.feed.feature_feed_news.domain.interactor.news_feed.NewsFeedInteractorImpl
import com.valvorix.features.feed.feature_feed_news.domain.repository.NewsFeedRepository
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.FeedNewsStateUpdater
import com.valvorix.features.feed.feature_feed_news.presentation.screen.update_indicator.UpdateIndicator
import com.valvorix.features.feed.feature_feed_news.presentation.screen.update_indicator.UpdateIndicatorImpl
import dagger.Module
import dagger.Provides

/**
 * Declared as a class with instance provider methods, so Dagger needs an instance of it; nothing
 * is kept in it between calls.
 */
@Module
internal class NewsFeedModule {

    // Screen state
    @Provides
    fun provideNewsFeedScreenState(
        bestPostsUIMapper: BestPostsUIMapper,
        commentsPopularUIMapper: PopularCommentsUIMapper,
    ): FeedNewsStateUpdater {
        // Both mappers come from the providers below, so each updater gets its own new pair of
        // mappers.
        return FeedNewsStateUpdater(
            bestPostsUIMapper = bestPostsUIMapper,
            commentsPopularUIMapper = commentsPopularUIMapper,
        )
    }

    // Interactors
    @Provides
    fun provideNewsFeedInteractor(
        newsFeedRepository: NewsFeedRepository,
        savedSportsLocalSource: SavedSportsDataSource,
        adsManager: AdsManager,
        appTypeHolder: AppTypeHolder,
    ): NewsFeedInteractor {
        // The repository comes from provideNewsFeedRepository; saved sports, ads and app type must
        // be bound outside this module.
        return NewsFeedInteractorImpl(
            newsFeedRepository = newsFeedRepository,
            savedSportsLocalSource = savedSportsLocalSource,
            adsManager = adsManager,
            appTypeHolder = appTypeHolder,
        )
    }

    /**
     * Callers see only the NewsFeedAnalytics interface, and the tracker stays behind it.
     */
    @Provides
    fun provideNewsFeedAnalytics(
        analytics: AnalyticsTracker,
    ): NewsFeedAnalytics {
        return NewsFeedAnalyticsInteractorImpl(
            analytics = analytics,
        )
    }

    @Provides
    fun provideGetFirstNewsPageIdsInteractor(
        newsFeedRepository: NewsFeedRepository,
        resultHandler: ResultCatcher,
    ): GetFirstNewsPageIdsInteractor {
        // ResultCatcher is passed in as resultHandler; because nothing is scoped, this interactor
        // gets a different repository instance from the feed interactor.
        return GetFirstNewsPageIdsInteractorImpl(
            newsFeedRepository = newsFeedRepository,
            resultHandler = resultHandler,
        )
    }

    // Mappers
    @Provides
    fun providePopularCommentsUIMapper(
        resourceManager: ResourceManager,
        appTypeHolder: AppTypeHolder,
    ): PopularCommentsUIMapper {
        // Needs AppTypeHolder as well as ResourceManager, unlike the best-posts mapper below.
        return PopularCommentsUIMapper(
            resourceManager = resourceManager,
            appTypeHolder = appTypeHolder,
        )
    }

    @Provides
    fun provideBestPostsUIMapper(
        resourceManager: ResourceManager,
    ): BestPostsUIMapper {
        return BestPostsUIMapper(
            resourceManager = resourceManager,
        )
    }

    // Repository
    @Provides
    fun provideNewsFeedRepository(
        newsFeedNetworkSource: NewsFeedNetworkSource,
        settingsLocalSource: MainSettingsDataSource,
    ): NewsFeedRepository {
        // This is the only NewsFeedRepository binding here, so both interactors above depend on
        // its inputs.
        return NewsFeedRepositoryImpl(
            newsFeedNetworkSource = newsFeedNetworkSource,
            settingsLocalSource = settingsLocalSource,
        )
    }

    @Provides
    fun provideUpdateIndicator(
        resourceManager: ResourceManager,
    ): UpdateIndicator {
        // Bound to the interface so consumers never reference UpdateIndicatorImpl directly.
        return UpdateIndicatorImpl(resourceManager = resourceManager)
    }
}
