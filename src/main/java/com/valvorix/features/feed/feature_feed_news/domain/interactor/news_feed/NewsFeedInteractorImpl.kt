/*
 * Builds the news feed as flows of FeedData, either for one sport or for one tag, and pages
 * through later results. reloadData resets paging and picks the sport or tag path; that path loads
 * the first page, wraps it with an error, empty or tag header item plus native ads, and emits it
 * once. loadMoreItems relies on the state the last collected reload left behind: selectedTagId
 * chooses tag or sport paging, pageNumber advances only after an error-free load, and nextOffset
 * carries the ad position onward. The mutable fields are shared by every flow built here, so a
 * reload must be collected before load more gives a meaningful page.
 */
package com.valvorix.features.feed.feature_feed_news.domain.interactor.news_feed

import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_models.domain.ads.AdPageType
import com.valvorix.common.common_models.domain.ads.AdRequest
import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_models.domain.extensions.isHiddenCategory
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagWithLastResults
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_settings.data.saved_sports.SavedSportsDataSource
import com.valvorix.features.feed.feature_feed_core.domain.models.FeedData
import com.valvorix.features.feed.feature_feed_news.domain.model.NewsFeedState
import com.valvorix.features.feed.feature_feed_news.domain.repository.NewsFeedRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

internal class NewsFeedInteractorImpl(
    private val newsFeedRepository: NewsFeedRepository,
    private val savedSportsLocalSource: SavedSportsDataSource,
    private val adsManager: AdsManager,
    private val appTypeHolder: AppTypeHolder
) : NewsFeedInteractor {

    /**
     * Set only by getSportAndSaveIfNeed; it goes into every emitted FeedData and into ad
     * targeting, and a tag reload leaves it as the last sport chosen.
     */
    private var selectedSport: SportModel? = null
    /**
     * Reset to 1 on reload; after a successful first load it becomes 2, so the first loadMoreItems
     * asks for page 2.
     */
    private var pageNumber = 1
    private var selectedTagId: String? = null
    /**
     * Position of the first ad on the next load-more page, taken from the ads manager; it stays 0
     * after a reload until an insertion returns a value.
     */
    private var nextOffset = 0

    override fun reloadData(
        sport: SportModel?,
        tagId: String?,
        tagCategory: TagCategory?,
        tagObjectName: String?,
        tagObjectLogo: String?,
        tagObjectId: String?
    ): Flow<FeedData> {
        // These resets run when reloadData is called, not when the flow is collected;
        // selectedTagId is set again only once a tag flow is collected.
        pageNumber = 1
        nextOffset = 0
        selectedTagId = null
        // Any exception from either branch is logged and turned into one FeedData holding a single
        // ErrorItem, so the collector gets an error state instead of a failed flow.
        return (if (tagId == null) {
            reloadSportNews(sport)
        } else {
            reloadTagNews(
                tagId = tagId,
                tagCategory = tagCategory,
                tagObjectName = tagObjectName,
                tagObjectLogo = tagObjectLogo,
                tagObjectId = tagObjectId
            )
        })
            .catch { exception ->
                AppLogger.logThrowable(exception)
                emit(
                    FeedData(
                        isLoading = false,
                        error = exception,
                        news = listOf(ErrorItem()),
                        sportSelected = selectedSport
                    )
                )
            }
    }

    override fun loadMoreItems(): Flow<FeedData> = flow {
        // Non-null only after a tag reload was collected; orEmpty is there because a mutable
        // property cannot be smart-cast.
        val newsFeedState = if (selectedTagId != null) {
            newsFeedRepository.loadTagNewsPage(
                tagId = selectedTagId.orEmpty(),
                pageNumber = pageNumber,
                pageSize = PAGE_SIZE
            )
        } else {
            // Resolving the sport first also updates selectedSport, so onlyFavorite below reads
            // the resolved sport, including a saved one loaded when none was selected.
            getSportAndSaveIfNeed(selectedSport).let { sport ->
                newsFeedRepository.loadSportNewsPage(
                    pageNumber = pageNumber,
                    sport = sport,
                    onlyFavorite = (selectedSport?.isFavorite == true),
                    pageSize = PAGE_SIZE
                )
            }
        }
        // A failed page leaves pageNumber unchanged, so the next load more asks for the same page
        // again.
        if (newsFeedState.error == null) {
            pageNumber++
        }
        // Load more adds no ErrorItem or EmptyItem; the page items only get ads, continuing from
        // nextOffset.
        val list = addNativeAdsIfAdsEnabled(
            isLoadMore = true,
            list = newsFeedState.news
        )
        emit(
            FeedData(
                isLoading = newsFeedState.loading,
                error = newsFeedState.error,
                news = list,
                sportSelected = selectedSport
            )
        )
    }

    private fun reloadSportNews(sport: SportModel?): Flow<FeedData> = flow {
        selectedSport = getSportAndSaveIfNeed(sport)
        // Favorite sports first is requested only when the sport is a favorite and the app type is
        // not VALVORIX_INT.
        val newsState = newsFeedRepository.loadSportNews(
            sport = selectedSport as SportModel,
            tagNewsSize = PAGE_SIZE,
            tagNewsFavoriteSportsFirst = selectedSport?.isFavorite == true && appTypeHolder.getAppType() != AppType.VALVORIX_INT
        )
        if (newsState.error == null) {
            pageNumber++
        }
        val newsWithAds = createReloadNewsData(
            newsFeedNews = newsState.news,
            newsFeedError = newsState.error,
            tagItem = null,
            needToAddTag = false
        )
        emit(
            FeedData(
                isLoading = newsState.loading,
                error = newsState.error,
                news = newsWithAds,
                sports = newsState.sports,
                sportSelected = newsState.sports.find { it.id == selectedSport?.id } ?: selectedSport
            )
        )
    }

    private fun reloadTagNews(
        tagId: String,
        tagCategory: TagCategory?,
        tagObjectName: String?,
        tagObjectLogo: String?,
        tagObjectId: String?
    ): Flow<FeedData> = flow {
        selectedTagId = tagId
        // A missing category falls back to CUSTOM and missing object fields become empty strings.
        val newsState = newsFeedRepository.loadTagNews(
            tag = tagId,
            category = tagCategory ?: TagCategory.CUSTOM,
            slug = tagObjectName.orEmpty(),
            logo = tagObjectLogo.orEmpty(),
            parentId = tagObjectId.orEmpty(),
            tagNewsSize = PAGE_SIZE
        )
        if (newsState.error == null) {
            pageNumber++
        }
        val tagItem = extractTagCategory(newsState)
        val newsWithAds = createReloadNewsData(
            newsFeedNews = newsState.news,
            newsFeedError = newsState.error,
            tagItem = tagItem,
            needToAddTag = !tagObjectName.isNullOrEmpty()
        )
        emit(
            FeedData(
                isLoading = newsState.loading,
                error = newsState.error,
                news = newsWithAds,
                sportSelected = selectedSport
            )
        )
    }

    /**
     * The tag header is dropped when the state has no tag or its category is hidden.
     */
    private fun extractTagCategory(newsFeedState: NewsFeedState): TagWithLastResults? = newsFeedState.tag.takeIf {
        it != null && !it.tagCategory.isHiddenCategory()
    }

    // On reload ads start at a fixed offset; on load more they continue from the offset returned last time.
    private suspend fun addNativeAdsIfAdsEnabled(
        isLoadMore: Boolean,
        list: List<Any>
    ): List<Any> {
        // Example: a reload starts ads at position 3; if the manager returns 7 as the second
        // value, the next load more starts at 7, while a null second value keeps the old offset.
        val offset = if (isLoadMore) nextOffset else NEWS_AD_OFFSET
        val adsRequest = AdRequest(
            pageType = AdPageType.NEWS,
            additionalTargeting = selectedSport?.id?.ifEmpty { null }
        )
        val insertionResult = adsManager.addNativeToNewsIfAdsEnabled(
            firstInsertPosition = offset,
            items = list.filterIsInstance<FeedItem>(),
            request = adsRequest
        )
        insertionResult.second?.let { newNextOffset ->
            nextOffset = newNextOffset
        }
        return insertionResult.first
    }

    private suspend fun createReloadNewsData(
        newsFeedNews: List<Any>,
        newsFeedError: Throwable?,
        tagItem: TagWithLastResults?,
        needToAddTag: Boolean
    ) = mutableListOf<Any>().apply {
        // An error wins over content: the result is a lone ErrorItem; an empty success gives a
        // lone EmptyItem; ads are added only to non-empty pages.
        if (newsFeedError != null) {
            add(ErrorItem())
        } else {
            if (newsFeedNews.isEmpty()) {
                add(EmptyItem())
            } else {
                if (needToAddTag) {
                    // A tag header is added only when a tag object name was given.
                    tagItem?.let { add(it) }
                }
                addAll(addNativeAdsIfAdsEnabled(isLoadMore = false, list = newsFeedNews))
            }
        }
    }

    // Without a given sport the saved one is used.
    private suspend fun getSportAndSaveIfNeed(sport: SportModel?) = sport?.let {
        // The sport is written to storage only when it differs from the current selection, so
        // repeated reloads of the same sport do not save again.
        if (it != selectedSport) {
            savedSportsLocalSource.setNewsFeedSavedSport(it)
        }
        selectedSport = it
        it
    } ?: savedSportsLocalSource.getNewsFeedSavedSport().also {
        selectedSport = it
    }

    private companion object {
        /**
         * Used as the page size for both the first load and every load more.
         */
        const val PAGE_SIZE = 20
        const val NEWS_AD_OFFSET = 3
    }
}
