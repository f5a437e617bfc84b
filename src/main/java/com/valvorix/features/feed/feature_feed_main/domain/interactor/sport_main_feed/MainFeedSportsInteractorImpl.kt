/*
 * Builds the main sports feed as FeedData flows that mix posts, news and native ads. reloadData
 * must run first: it resets paging, picks the sport (storing a passed one, else reading the stored
 * one) and loads the first page, while loadMoreItems fetches later pages for that sport. Both
 * share pageNumber, nextPage and lastPostId, so each call changes this instance's state in order.
 * The post saved as lastPostId is dropped from later lists, and nextPage carries the ad insertion
 * point from one page to the next.
 */
package com.valvorix.features.feed.feature_feed_main.domain.interactor.sport_main_feed

import com.valvorix.common.common_models.domain.ContainerValue
import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.SectionMarker
import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_models.domain.ads.AdRequest
import com.valvorix.common.common_models.domain.ads.AdSectionType
import com.valvorix.common.common_models.domain.poll.PollModel
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_settings.data.saved_sports.SavedSportsDataSource
import com.valvorix.features.feed.feature_feed_core.domain.models.FeedData
import com.valvorix.features.feed.feature_feed_main.domain.repository.FeedRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.properties.Delegates

internal class MainFeedSportsInteractorImpl(
    private val mainFeedRepository: FeedRepository,
    private val savedSportsLocalSource: SavedSportsDataSource,
    private val adsManager: AdsManager,
) : MainFeedSportsInteractor {

    private companion object {
        /**
         * Passed to AdsManager as the first ad insert position for the post list built on reload.
         */
        const val SWITCHED_SPORT_NEXT_PAGE_VALUE = 5
    }

    /**
     * Next page to request: reset to 1 on reload, 2 after a successful reload, and advanced only
     * on success, so a failed page is requested again.
     */
    private var pageNumber = 1

    private var lastPostId = ""

    /**
     * Ad insertion point returned by AdsManager and carried into the next loadMoreItems call;
     * reset to 0 on reload.
     */
    private var nextPage = 0

    /**
     * Unset until reloadData runs, so calling loadMoreItems first throws IllegalStateException
     * here.
     */
    private var selectedSport: SportModel by Delegates.notNull()

    override fun loadMoreItems(): Flow<FeedData> = flow {
        // Items of this page get ads starting at the stored nextPage.
        mainFeedRepository.loadFeedPage(
            pageNumber = pageNumber,
            sport = selectedSport,
            isSelectedSportSaved = selectedSport.isFavorite,
        ).let { result ->
            if (result.error == null) pageNumber++
            emit(
                FeedData(
                    isLoading = result.isLoading,
                    error = result.error,
                    listOfItems = addNativeAdsIfAdsEnabled(
                        isAdsEnabled = true,
                        list = result.postsWithPolls.filterIsInstance<FeedItem>(),
                    ),
                    selectedSport = selectedSport
                )
            )
        }
    }

    override fun reloadData(sport: SportModel?): Flow<FeedData> = flow {
        pageNumber = 1
        nextPage = 0
        // A passed sport is saved before use; null falls back to the saved sport.
        if (sport != null) {
            savedSportsLocalSource.setMainFeedSavedSport(sport)
            selectedSport = sport
        } else {
            selectedSport = savedSportsLocalSource.getMainFeedSavedSport()
        }
        mainFeedRepository.loadFeed(sport = selectedSport, isSelectedSportSaved = selectedSport.isFavorite)
            .let { result ->
                if (result.error == null) {
                    // lastPostId is set before createReloadData is evaluated, so the content post
                    // is also filtered out of postsWithPolls there.
                    pageNumber++
                    lastPostId = result.postsContent?.id ?: ""
                }
                // The emitted selectedSport prefers the entry in result.sports with the same id
                // and keeps the local one when none matches.
                emit(
                    FeedData(
                        isLoading = result.isLoading,
                        error = result.error,
                        listOfItems = createReloadData(
                            news = result.news,
                            postsWithPolls = result.postsWithPolls,
                            postsContent = result.postsContent,
                            error = result.error
                        ),
                        savedSports = result.sports,
                        selectedSport = result.sports.firstOrNull { it.id == selectedSport.id }
                            ?: selectedSport
                    )
                )
            }
    }

    /**
     * Drops every non-poll PostFeedModel whose id equals lastPostId, then lets AdsManager insert
     * ads starting at nextPage, or at 5 when isAdsEnabled is false. A non-null returned position
     * replaces nextPage, while null keeps the old one.
     */
    private suspend fun addNativeAdsIfAdsEnabled(isAdsEnabled: Boolean, list: List<FeedItem>): List<FeedItem> {
        val firstInsertPosition = if (isAdsEnabled.not()) SWITCHED_SPORT_NEXT_PAGE_VALUE else nextPage
        return adsManager.addNativeToPostsIfAdsEnabled(firstInsertPosition, list.filterNot { it !is PollModel && (it is PostFeedModel && it.id == lastPostId) }, buildAdRequest()).let { (updatedList, nextPage) ->
            nextPage?.let { this.nextPage = it }
            updatedList
        }
    }


    /**
     * An empty sport id maps to MAIN_PAGE with a null parent; otherwise MAIN_SECTION with the
     * sport id as parent.
     */
    private fun buildAdRequest(): AdRequest {
        return AdRequest(
            sectionType = if (selectedSport.id.isEmpty()) AdSectionType.MAIN_PAGE else AdSectionType.MAIN_SECTION,
            parentSectionId = selectedSport.id.ifEmpty { null }
        )
    }

    private suspend fun createReloadData(
        news: List<FeedItem>, postsWithPolls: List<FeedItem>, postsContent: PostFeedModel?, error: Throwable?,
    ): List<FeedItem> {
        val items = mutableListOf<FeedItem>()
        // An error yields only an ErrorItem. With no news and no posts, the list holds only an
        // EmptyItem.
        if (error != null) {
            items.add(ErrorItem())
            return items
        }

        if (news.isNotEmpty() || postsWithPolls.isNotEmpty()) {
            // items.add returns true, so the chained let, and with it an ad after the content
            // post, runs only when postsContent is non-null.
            postsContent?.let { items.add(it) }?.let { adsManager.getNativeAdModel(buildAdRequest())?.let { items.add(it) } }
            if (news.isNotEmpty()) {
                // News block order: an empty ContainerValue, the news, a SectionMarker, then one
                // ad if AdsManager returns one.
                items.add(ContainerValue(value = ""))
                items.addAll(news)
                items.add(SectionMarker(id = "show_all_news_item_id"))
                adsManager.getNativeAdModel(buildAdRequest())?.let { items.add(it) }
            }
            // Posts come last, with ads placed from position 5.
            items.addAll(addNativeAdsIfAdsEnabled(isAdsEnabled = false, list = postsWithPolls.filterIsInstance<FeedItem>()))
        } else items.add(EmptyItem())
        return items
    }
}
