/*
 * Builds each new NewsScreenState for the news feed from the current state plus one event,
 * returning a copy made with copy instead of changing the input. Paging calls come in pairs:
 * showNextPageLoading appends a LoadingMoreItem tail, and appendPage or markLoadPageError then
 * drop the last item before settling. applyFirstPageResult rebuilds the list by adding popular
 * comment rows after a chosen news item and a header banner at index 0. Later calls edit those
 * comment rows in place. setUpdateAvailability compares the stored first news id with fresh
 * first-page ids to drive the new-items indicator.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen.state

import com.valvorix.common.common_models.domain.BaseFeedItem
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.LoadingMoreItem
import com.valvorix.common.common_models.domain.ShimmerItem
import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.comments.PopularComments
import com.valvorix.common.common_models.domain.extensions.isTagVisible
import com.valvorix.common.common_models.domain.extensions.unwrapItem
import com.valvorix.common.common_models.domain.news.NewsFeedModel
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagWithLastResults
import com.valvorix.common.common_models.domain.vote.VoteRating
import com.valvorix.common.common_ui.presentation.mapper.best_posts.BestPostsUIMapper
import com.valvorix.common.common_ui.presentation.mapper.feed.PopularCommentsUIMapper
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState2
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.FeedItemMarker
import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsCommentsRowUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsFilterType
import com.valvorix.common.common_utils.extension.indexOfNth
import com.valvorix.common.common_utils.extension.removeLastOrNull
import com.valvorix.features.feed.feature_feed_core.domain.models.FeedData

/**
 * Holds no state of its own beyond the two mappers, so each result depends only on the arguments
 * passed in.
 */
internal class FeedNewsStateUpdater(
    private val bestPostsUIMapper: BestPostsUIMapper,
    private val commentsPopularUIMapper: PopularCommentsUIMapper,
) {

    /**
     * Replaces the whole list with the tag placeholders, and turns off refresh and paging while
     * the tag feed loads.
     */
    private fun showTagLoading(
        state: NewsScreenState,
        tagName: String,
        tagLogo: String,
        tagId: String,
        tagCategory: TagCategory,
    ): NewsScreenState =
        state.copy(
            loading = true,
            hasMore = false,
            refreshEnabled = false,
            hasError = false,
            data = buildTagPlaceholderList(tagId, tagName, tagLogo, tagCategory),
        )

    /**
     * Sets hasMore to false so no next-page load starts while the four default shimmer items are
     * shown.
     */
    private fun showShimmer(
        state: NewsScreenState,
        data: List<BaseFeedItem> = listOf(ShimmerItem(), ShimmerItem(), ShimmerItem(), ShimmerItem()),
    ): NewsScreenState =
        state.copy(
            loading = true,
            hasMore = false,
            refreshEnabled = false,
            hasError = false,
            data = data,
        )

    /**
     * Assumes the last item is the LoadingMoreItem added by showNextPageLoading, because that item
     * is removed before the page is added. For example, [A, B, Loading] plus items [C, D] gives
     * [A, B, C, D]. Called without that tail, it would drop the real item A or B instead.
     */
    fun appendPage(
        screenState: NewsScreenState,
        dataModel: FeedData,
    ): NewsScreenState {
        val hasMore = dataModel.hasMore
        // An error is recorded even when items arrived, so a partial page and its error show
        // together.
        val hasError = dataModel.error != null
        val mutableData = screenState.data.toMutableList().apply { removeLastOrNull() }
        mutableData.addAll(dataModel.items)
        return screenState.copy(
            loading = false,
            loadingMore = false,
            refreshEnabled = true,
            hasMore = hasMore,
            data = mutableData,
            hasError = hasError,
        )
    }

    /**
     * Refresh stays off when the first page failed. The popular-sport button shows only for
     * non-premium users on a sport that isFootball accepts.
     */
    fun applyFirstPageResult(
        screenState: NewsScreenState,
        feedDataModel: FeedData,
        popularComments: PopularComments?,
        adsHeaderBannerModel: AdsHeaderBannerModel?,
    ): NewsScreenState {
        val hasMore = feedDataModel.hasMore
        val hasError = feedDataModel.error != null
        val firstNewsId = feedDataModel.getFirstNewsId()
        val sports = feedDataModel.sports
        val selectedSport = feedDataModel.selectedSport
        // The merged fields must be in the state before mergeItems runs, since it reads
        // popularComments, the filter, the scroll state and adsHeaderBannerModel from its
        // receiver; merging on screenState would use the old comments and banner.
        var newState = screenState.copy(
            loading = false,
            hasMore = hasMore,
            refreshEnabled = feedDataModel.error == null,
            sportPopularButtonVisible = !(screenState.userIsPremium) && feedDataModel.selectedSport.isFootball(),
            hasError = hasError,
            showUpdateIndicator = false,
            indicatorNewItemsCount = 0,
            selectedSport = selectedSport,
            firstNewsId = firstNewsId,
            sports = sports,
            popularComments = popularComments,
            adsHeaderBannerModel = adsHeaderBannerModel,
        )
        val items = feedDataModel.items
        val mergedItems = newState.mergeItems(items)
        return newState.copy(data = mergedItems)
    }

    /**
     * Drops the loading tail and keeps the items already loaded. hasMore is left unchanged, so the
     * next page can be requested again.
     */
    fun markLoadPageError(screenState: NewsScreenState): NewsScreenState {
        val mutableData = screenState.data.toMutableList().apply { removeLastOrNull() }
        return screenState.copy(
            loading = false,
            loadingMore = false,
            refreshEnabled = true,
            data = mutableData,
            hasError = true,
        )
    }

    /**
     * Sets both loading flags and appends the tail item that appendPage or markLoadPageError later
     * remove.
     */
    fun showNextPageLoading(screenState: NewsScreenState): NewsScreenState =
        screenState.copy(
            loading = true,
            loadingMore = true,
            refreshEnabled = false,
            hasError = false,
            data = screenState.data + LoadingMoreItem(),
        )

    /**
     * Throws away all loaded items and shows a single ErrorItem, with refresh and paging both off.
     */
    fun showLoadError(screenState: NewsScreenState): NewsScreenState =
        screenState.copy(
            loading = false,
            hasMore = false,
            refreshEnabled = false,
            hasError = true,
            data = listOf(ErrorItem()),
        )

    /**
     * The content type decides which model class must match, so a post and a news item that share
     * an id are never confused. Only the first match is updated, and it goes back at the same
     * index, so list order is kept.
     */
    fun increaseCommentCount(
        id: String,
        contentType: ContentType,
        state: NewsScreenState,
    ): NewsScreenState {
        val isPost = contentType == ContentType.POST
        val mutableData = state.data.toMutableList()
        val index = mutableData.indexOfFirst { item ->
            (isPost && item is PostFeedModel && item.id == id) ||
                (!isPost && item is NewsFeedModel && item.id == id)
        }
        // When nothing matches, the list is copied unchanged.
        if (index != -1) {
            when (val model = mutableData.removeAt(index)) {
                is PostFeedModel -> mutableData.add(index, model.copy(commentsCount = model.commentsCount + 1))
                is NewsFeedModel -> mutableData.add(index, model.copy(commentsCount = model.commentsCount + 1))
                else -> Unit
            }
        }
        return state.copy(data = mutableData)
    }

    fun removeComment(
        commentId: String,
        state: NewsScreenState,
    ): NewsScreenState {
        // Each filter drops the comment from its own list (day: strongMessages, week:
        // commentsOfTheWeek). The stored popularComments and the rendered rows are updated
        // together so they stay consistent.
        val updatedPopularComments = when (state.popularCommentsFilterSelected) {
            PopularCommentsFilterType.BY_DAY -> state.popularComments?.copy(
                strongMessages = state.popularComments.strongMessages.filter { it.id != commentId },
            )
            PopularCommentsFilterType.BY_WEEK -> state.popularComments?.copy(
                commentsOfTheWeek = state.popularComments.commentsOfTheWeek.filter { it.id != commentId },
            )
        }
        // Every comment row in the list is filtered, whichever filter it was built for, and each
        // row is replaced by its unwrapped form.
        val updatedData = state.data.map { item ->
            if (item is PopularCommentsCommentsRowUIModel) {
                val wrapped = item.unwrapItem() as PopularCommentsCommentsRowUIModel
                wrapped.copy(comments = wrapped.comments.filter { it.id != commentId })
            } else {
                item
            }
        }
        return state.copy(
            data = updatedData,
            popularComments = updatedPopularComments,
        )
    }

    /**
     * For example, with a stored id "n5" and fresh ids [n7, n6, n5], the index is 2, so two new
     * items are shown. Index 0 means nothing new. If the stored id is not in the page,
     * Int.MAX_VALUE is used as the count.
     */
    fun setUpdateAvailability(
        firstPageIds: List<String>,
        state: NewsScreenState,
    ): NewsScreenState {
        // An empty id means the last first page had no news item, so there is nothing to compare
        // and the state stays as it is.
        if (state.firstNewsId.isEmpty()) return state
        val index = firstPageIds.indexOf(state.firstNewsId)
        return if (index != -1) {
            if (index != 0) {
                state.copy(
                    showUpdateIndicator = true,
                    indicatorNewItemsCount = index,
                )
            } else {
                state.copy(
                    showUpdateIndicator = false,
                    indicatorNewItemsCount = 0,
                )
            }
        } else {
            state.copy(
                showUpdateIndicator = true,
                indicatorNewItemsCount = Int.MAX_VALUE,
            )
        }
    }

    /**
     * userIsPremium is stored as the inverse of onAdFree. The popular-sport button shows only when
     * onAdFree is true and the selected sport passes isFootball.
     */
    fun setSubscriptionStatus(
        state: NewsScreenState,
        onAdFree: Boolean,
    ): NewsScreenState =
        state.copy(
            sportPopularButtonVisible =
            onAdFree && (state.selectedSport.isFootball()),
            userIsPremium = !onAdFree,
        )

    /**
     * Finds the first FeedItemMarker, removes every marker item from the list, and inserts the
     * freshly mapped rows at that first index. For example, [N1, M1, M2, N2] becomes [N1, new
     * rows, N2]. If there is no marker or the mapper returns null, the state is returned
     * unchanged, including the selected filter.
     */
    fun selectFilter(
        state: NewsScreenState,
        type: PopularCommentsFilterType,
    ): NewsScreenState {
        val commentsMarkerIndex = state.data.indexOfFirst { it is FeedItemMarker }
        if (commentsMarkerIndex != -1) {
            val commentModels = commentsPopularUIMapper.mapPopularComments(
                state.popularComments,
                type,
                state.popularCommentsConfig,
                state.authUserId,
                state.selectedSport,
                state.currentUserRoles,
                ScrollState2(),
            )
            if (commentModels != null) {
                val data = state.data.filter { it !is FeedItemMarker }.toMutableList()
                data.addAll(commentsMarkerIndex, commentModels)
                return state.copy(
                    data = data,
                    popularCommentsFilterSelected = type,
                    popularCommentScrollState = ScrollState(),
                )
            }
        }
        return state
    }

    /**
     * Called without an error, it clears any stored vote error.
     */
    fun withVoteError(
        state: NewsScreenState,
        error: Throwable? = null,
    ): NewsScreenState =
        state.copy(
            popularCommentsVoteError = error,
        )

    /**
     * Updates the rating of the voted comment in every comment row and gives each row the passed
     * scrollState, so its scroll position survives the rebuilt row. It also clears any previous
     * vote error.
     */
    fun applyVoteResult(
        commentId: String,
        state: NewsScreenState,
        voteRatingModel: VoteRating,
        scrollState: ScrollState,
    ): NewsScreenState =
        state.copy(
            data = state.data.map { model ->
                if (model is PopularCommentsCommentsRowUIModel) {
                    val unwrapped = model.unwrapItem() as PopularCommentsCommentsRowUIModel
                    unwrapped.copy(
                        comments = unwrapped.comments.map { comment ->
                            if (comment.id == commentId) {
                                comment.copy(
                                    voteRating = commentsPopularUIMapper.mapVoteRating(voteRatingModel),
                                )
                            } else {
                                comment
                            }
                        },
                        commentsScrollState = scrollState,
                    )
                } else {
                    model
                }
            },
            popularCommentsVoteError = null,
        )

    /**
     * The tag path needs a non-null category and a non-empty tag name. A missing logo or id
     * becomes an empty string. Otherwise the shimmer list is shown and selectedSport is set to
     * sportModel, which may be null.
     */
    fun applyTagSelection(
        screenState: NewsScreenState,
        categoryName: String?,
        sportModel: SportModel?,
        tagName: String?,
        tagLogo: String?,
        tagId: String?,
        tagCategory: TagCategory,
    ): NewsScreenState {
        if (categoryName != null && tagName != null && tagName.isNotEmpty()) {
            return showTagLoading(
                state = screenState,
                tagName = tagName,
                tagLogo = tagLogo ?: "",
                tagId = tagId ?: "",
                tagCategory = tagCategory,
            )
        }
        return showShimmer(screenState).copy(selectedSport = sportModel)
    }

    /**
     * Gives the id of the first NewsFeedModel, or "" when the page has none. setUpdateAvailability
     * treats "" as having nothing to compare.
     */
    private fun FeedData.getFirstNewsId() =
        (
            items.firstOrNull { it is NewsFeedModel } as NewsFeedModel?
            )
            ?.id
            ?: ""

    /**
     * Comments go in before the banner because pos was found in the list without the banner;
     * adding the banner first would shift every index by one.
     */
    private fun NewsScreenState.mergeItems(items: List<BaseFeedItem>): List<BaseFeedItem> {
        val mutableItems = items.toMutableList()
        // Popular comments are inserted right after the n-th news item
        val pos = items.indexOfNth(POPULAR_COMMENTS_PLACEHOLDER_POS) { item -> item is NewsFeedModel }
        // If indexOfNth finds no matching news item, or the mapper returns null, no comment rows
        // are added.
        if (pos != -1) {
            commentsPopularUIMapper
                .mapPopularComments(
                    popularComments,
                    popularCommentsFilterSelected,
                    currentUserId = authUserId,
                    currentUserRoles = currentUserRoles,
                    popularCommentsScrollState = ScrollState2(
                        popularCommentScrollState.scrollValue,
                        popularCommentScrollState.scrollOffset,
                    ),
                )
                ?.let { commentModels ->
                    mutableItems.addAll((pos + 1), commentModels)
                }
        }
        // The banner always ends up first, ahead of every feed item and comment row.
        adsHeaderBannerModel
            ?.let {
                mutableItems.add(
                    index = 0,
                    element = AdBannerUIModel("header_banner_id", it.url, 16, 8),
                )
            }
        return mutableItems
    }

    /**
     * A null sport counts as false. A sport passes if it is marked popular or its slug is exactly
     * "FOOTBALL".
     */
    private fun SportModel?.isFootball(): Boolean =
        (this?.isPopular ?: false) || this?.slug == "FOOTBALL"

    /**
     * The tag header is added only when isTagVisible allows it for the category. Four shimmer
     * items are always added after it.
     */
    private fun buildTagPlaceholderList(
        tagId: String,
        tagName: String,
        tagLogo: String,
        tagCategory: TagCategory,
    ): MutableList<BaseFeedItem> =
        mutableListOf<BaseFeedItem>().apply {
            if (tagCategory.isTagVisible()) {
                add(
                    TagWithLastResults(
                        id = tagId,
                        name = tagName,
                        logo = tagLogo,
                        tagCategory = tagCategory,
                    ),
                )
            }
            repeat(4) { add(ShimmerItem()) }
        }

    companion object {
        /**
         * Passed as the count to indexOfNth when placing popular comments after a news item in
         * mergeItems.
         */
        private const val POPULAR_COMMENTS_PLACEHOLDER_POS = 9
    }
}
