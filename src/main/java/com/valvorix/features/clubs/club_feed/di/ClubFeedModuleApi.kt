/*
 * Factory methods that construct each club feed mapper and reducer from the collaborators passed
 * in. Nothing is stored, so every call returns a new object. The mappers feed the reducers: the
 * popular-comments, ads and poll mappers go into the main state reducer, the teaser mapper into
 * the header reducer, and the filter mapper into the posts mapper and then the posts reducer.
 */
package com.valvorix.features.clubs.club_feed.di

import com.valvorix.common.common_ui.presentation.DateFormatter
import com.valvorix.common.common_ui.presentation.mapper.ads.AdsUiMapper
import com.valvorix.common.common_ui.presentation.mapper.feed.PollFeedUIMapper
import com.valvorix.common.common_ui.presentation.mapper.feed.PopularCommentsUIMapper
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchShortTeaserUIMapper
import com.valvorix.common.common_ui.presentation.mapper.posts_feed.PostsFeedFilterMapper
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.features.clubs.club_feed.domain.interactor.ClubFeedAnalyticsInteractor
import com.valvorix.features.clubs.club_feed.domain.interactor.ClubFeedAnalyticsTracker
import com.valvorix.features.clubs.club_feed.presentation.header.state.ClubFeedHeaderStateReducer
import com.valvorix.features.clubs.club_feed.presentation.main.mapper.ClubFeedItemsMapper
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedStateReducer
import com.valvorix.features.clubs.club_feed.presentation.news.mapper.NewsUIMapper
import com.valvorix.features.clubs.club_feed.presentation.news.state.NewsStateReducer
import com.valvorix.features.clubs.club_feed.presentation.posts.mapper.PostsUIMapper
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsStateReducer

/**
 * Builds the club feed's mappers and reducers; the *Factory classes beside it call these on every
 * get.
 */
internal class ClubFeedModuleApi {

    /**
     * Both createClubFeedItemsMapper and createMainState need a PopularCommentsUIMapper; separate
     * calls here give separate instances.
     */
    fun createPopularCommentsUIMapper(resourceManager: ResourceManager, appTypeHolder: AppTypeHolder): PopularCommentsUIMapper =
        PopularCommentsUIMapper(resourceManager, appTypeHolder)

    fun createPollFeedUIMapper(resourceManager: ResourceManager): PollFeedUIMapper = PollFeedUIMapper(resourceManager)

    fun createClubFeedItemsMapper(adsUiMapper: AdsUiMapper, popularCommentsUIMapper: PopularCommentsUIMapper): ClubFeedItemsMapper =
        ClubFeedItemsMapper(adsUiMapper, popularCommentsUIMapper)

    /**
     * The main mapper already wraps a popular-comments mapper, yet the reducer takes one as well,
     * so both have to be supplied.
     */
    fun createMainState(
        mainMapper: ClubFeedItemsMapper,
        pollUIMapper: PollFeedUIMapper,
        popularCommentsUIMapper: PopularCommentsUIMapper,
    ): ClubFeedStateReducer = ClubFeedStateReducer(mainMapper, pollUIMapper, popularCommentsUIMapper)

    /**
     * DateFormatter is passed as an object rather than constructed, so every teaser mapper shares
     * it.
     */
    fun createMatchShortTeaserUIMapper(resourceManager: ResourceManager): MatchShortTeaserUIMapper =
        MatchShortTeaserUIMapper(resourceManager, DateFormatter)

    fun createNewsMapper(): NewsUIMapper = NewsUIMapper()

    fun createPostsFeedFilterMapper(resourceManager: ResourceManager): PostsFeedFilterMapper =
        PostsFeedFilterMapper(resourceManager)

    /**
     * This is a two-step chain: build the filter mapper first, then this mapper, then pass it to
     * createPostsStateReducer.
     */
    fun createPostsMapper(postsFeedFilterMapper: PostsFeedFilterMapper): PostsUIMapper = PostsUIMapper(postsFeedFilterMapper)

    fun createAdsUiMapper(): AdsUiMapper = AdsUiMapper()

    fun createHeaderStateReducer(matchShortTeaserUIMapper: MatchShortTeaserUIMapper): ClubFeedHeaderStateReducer =
        ClubFeedHeaderStateReducer(matchShortTeaserUIMapper)

    fun createNewsStateReducer(newsUIMapper: NewsUIMapper): NewsStateReducer = NewsStateReducer(newsUIMapper)

    fun createPostsStateReducer(postsUIMapper: PostsUIMapper): ClubFeedPostsStateReducer = ClubFeedPostsStateReducer(postsUIMapper)

    /**
     * Returns the interface type, so the component and the fragments depend on
     * ClubFeedAnalyticsTracker, while the instance is a ClubFeedAnalyticsInteractor around the
     * given tracker.
     */
    fun createAnalyticsTracker(analytics: AnalyticsTracker): ClubFeedAnalyticsTracker = ClubFeedAnalyticsInteractor(analytics)
}
