/*
 * Derives each new feed screen state by copying a PostsScreenState, never changing the one passed
 * in. A load starts with withList or withTag, which show placeholder loaders. buildFeedState then
 * replaces them with the first page: an optional header ad, optional filter buttons, the feed
 * items and best posts. withLoadingMore adds a LoadingMoreItem at the end, and then withFeedData
 * or withLoadMoreError removes that last item. Every PostFeedModel that enters data is given the
 * state's currentUserRoles, and the vote methods update ratings and voteProgressSet.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.state

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_models.domain.LoadingMoreItem
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_models.domain.tags.ButtonCategory
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagWithLastResults
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_ui.presentation.mapper.best_posts.BestPostsUIMapper
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_models.domain.news.NewsFeedModel
import com.valvorix.common.common_models.domain.extensions.deepCopy
import com.valvorix.common.common_models.domain.extensions.supportsLastResults
import com.valvorix.common.common_utils.extension.indexOfNth
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdBannerUIModel
import com.valvorix.common.common_models.domain.vote.VoteChange
import com.valvorix.common.common_models.domain.vote.VoteRating
import com.valvorix.common.common_ui.presentation.mapper.posts_feed.PostsFeedFilterMapper
import com.valvorix.features.feed.feature_feed_core.domain.models.FeedData

/**
 * The two mappers build UI items: best-post cards and filter buttons.
 */
internal class FeedPostStateReducer(
    private val bestPostsUIMapper: BestPostsUIMapper,
    private val postsFeedUIMapper: PostsFeedFilterMapper,
) {

    /**
     * refreshEnabled is true only when enabled is true and the current sport is football.
     * userIsPremium is stored as the opposite of enabled, and buildFeedState reads it later to
     * recompute refreshEnabled for a new sport.
     */
    fun withFlags(state: PostsScreenState, enabled: Boolean): PostsScreenState = state.copy(
        refreshEnabled = enabled && state.selectedSport.isFootballContent(),
        userIsPremium = enabled.not(),
    )

    /**
     * The LoadingMoreItem must be the last element. withFeedData and withLoadMoreError each remove
     * the last item without checking its type, so call this exactly once before either of them, or
     * a real feed item is lost.
     */
    fun withLoadingMore(state: PostsScreenState): PostsScreenState = state.copy(
        loading = true,
        loadingMore = true,
        hasError = false,
        hasMore = false,
        data = state.data + LoadingMoreItem(),
    )

    fun withButton(state: PostsScreenState, selectedButton: ButtonCategory): PostsScreenState = state.copy(
        postFilterSelected = postsFeedUIMapper.toPostsFeedFilter(selectedButton),
    )

    /**
     * Replaces the whole list with one ErrorItem, so items already loaded are dropped.
     */
    fun withError(state: PostsScreenState): PostsScreenState = state.copy(
        loading = false,
        showPremiumButton = false,
        hasError = false,
        hasMore = true,
        data = listOf(ErrorItem()),
    )

    fun withLoadMoreError(state: PostsScreenState): PostsScreenState = state.copy(
        loading = false,
        loadingMore = false,
        hasError = true,
        hasMore = true,
        data = state.data.toMutableList().apply {
            // On an empty list removeLastOrNull returns null and nothing changes.
            removeLastOrNull()
        },
    )

    /**
     * With no list given, the screen shows four LoaderItem placeholders.
     */
    fun withList(
        state: PostsScreenState,
        list: List<FeedItem> = listOf(
            LoaderItem(),
            LoaderItem(),
            LoaderItem(),
            LoaderItem(),
        ),
    ): PostsScreenState = state.copy(
        loading = true,
        showPremiumButton = false,
        hasError = false,
        hasMore = false,
        data = list.map { if (it is PostFeedModel) it.copy(currentUserRoles = state.currentUserRoles) else it },
    )

    /**
     * The banner value becomes the id of the TagWithLastResults header.
     */
    private fun setTagState(
        state: PostsScreenState,
        name: String,
        logo: String,
        banner: String,
        tagCategory: TagCategory,
    ): PostsScreenState = state.copy(
        loading = true,
        showPremiumButton = false,
        hasError = false,
        hasMore = false,
        data = buildTagItems(
            id = banner,
            name = name,
            logo = logo,
            tagCategory = tagCategory,
        ),
    )

    private fun buildTagItems(
        id: String,
        name: String,
        logo: String,
        tagCategory: TagCategory,
    ): List<FeedItem> = buildList {
        // The header goes in only for categories that support last results. The result is a header
        // plus four loaders, or just four loaders.
        if (tagCategory.supportsLastResults()) {
            add(
                TagWithLastResults(
                    id = id,
                    name = name,
                    logo = logo,
                    tagCategory = tagCategory,
                ),
            )
        }
        repeat(4) { add(LoaderItem()) }
    }

    /**
     * Roles are also stored in the state, because withList, withFeedData and buildFeedState copy
     * currentUserRoles onto every post they add.
     */
    fun withUserRoles(
        state: PostsScreenState,
        roles: Set<UserRole>,
    ): PostsScreenState = state.copy(
        data = state.data.map {
            // Each post goes through deepCopy before its roles are replaced.
            if (it is PostFeedModel) (it.deepCopy() as PostFeedModel).copy(currentUserRoles = roles)
            else it
        },
        currentUserRoles = roles,
    )

    /**
     * Removes every PostFeedModel with this id. News and other items are kept even if their id
     * matches.
     */
    fun removePost(state: PostsScreenState, postId: String): PostsScreenState = state.copy(
        data = state.data.filter { !(it is PostFeedModel && it.id == postId) },
    )

    /**
     * Adds the next page to the items already shown, instead of replacing them.
     */
    fun withFeedData(state: PostsScreenState, feedDataModel: FeedData): PostsScreenState {
        val data = feedDataModel.items
            .map {
                if (it is PostFeedModel) {
                    it.copy(
                        currentUserRoles = state.currentUserRoles,
                    )
                } else {
                    it
                }
            }
        val premium = state.showPremiumButton
        val hasMore = feedDataModel.hasMore
        return state.copy(
            loading = false,
            loadingMore = false,
            hasError = true,
            showPremiumButton = premium,
            hasMore = hasMore,
            data = state.data.toMutableList().apply {
                // Removes the LoadingMoreItem that withLoadingMore appended, so the new page
                // starts where the loader was.
                removeLastOrNull()
                addAll(data)
            },
        )
    }

    fun withTag(
        state: PostsScreenState,
        tagId: String?,
        sports: SportModel?,
        name: String?,
        logo: String?,
        banner: String?,
        tagCategory: TagCategory,
    ): PostsScreenState = if (tagId != null && name.isNullOrEmpty().not()) {
        // name is non-null here because isNullOrEmpty returned false.
        setTagState(
            state = state,
            name = name!!,
            logo = logo ?: "",
            banner = banner ?: "",
            tagCategory = tagCategory,
        )
    } else {
        // Without a tag, the screen shows the default loaders and takes the given sport, which may
        // be null.
        withList(
            state = state,
        ).copy(
            selectedSport = sports,
        )
    }

    /**
     * Adds one to commentsCount of the first matching item. Only PostFeedModel ids are checked for
     * POST, and only NewsFeedModel ids for any other content type.
     */
    fun incrementCount(id: String, contentType: ContentType, state: PostsScreenState): PostsScreenState {
        val isPost = contentType == ContentType.POST
        val list = state.data.toMutableList()
        var index = -1
        run {
            list.forEachIndexed { i, item ->
                val controlledId = if (isPost) (item as? PostFeedModel)?.id else (item as? NewsFeedModel)?.id
                if (controlledId == id) {
                    index = i
                    // Leaving run stops the search at the first match, so later items with the
                    // same id are not changed.
                    return@run
                }
            }
        }

        // The item is removed and then put back at the same index. For example, a post at index 3
        // with 7 comments goes back at index 3 with 8. If nothing matches, index stays -1 and the
        // list is left as it was.
        val model: Any? = index.takeIf { it != -1 }?.let { list.removeAt(index) }
        when (model) {
            is PostFeedModel -> list.add(index, model.copy(commentsCount = model.commentsCount.inc()))
            is NewsFeedModel -> list.add(index, model.copy(commentsCount = model.commentsCount.inc()))
            else -> Unit
        }

        return state.copy(
            data = list,
        )
    }

    /**
     * Replaces data completely. It is used for the first page, not for adding pages.
     */
    fun buildFeedState(
        state: PostsScreenState,
        feedDataModel: FeedData,
        bestPostModels: List<FeedItem> = listOf(),
        adsModel: AdsHeaderBannerModel?,
    ): PostsScreenState {
        val list = buildList<FeedItem> {
            if (state.postFilterSwitcherVisible) {
                add(postsFeedUIMapper.mapFilterButtons(state.availablePostFilters, state.postFilterSelected))
            }
            // Adding the ad at position 0 puts it before the filter buttons that were just added,
            // giving ad, buttons, then feed items.
            if (adsModel != null) {
                add(
                    0,
                    AdBannerUIModel(
                        id = HEADER_BANNER_AD_ID,
                        imageUrl = adsModel.url,
                        topPadding = 16,
                        bottomPadding = 8,
                    ),
                )
            }
            addAll(feedDataModel.items)
        }

        val cleanList = list.map {
            when (it) {
                is PostFeedModel -> it.copy(
                    currentUserRoles = state.currentUserRoles,
                )

                else -> it
            }
        }

        val premium = state.showPremiumButton

        val hasMore = feedDataModel.hasMore
        // Best posts go in after roles are set, so these cards do not get currentUserRoles here.
        val updatedList = insertBestPosts(data = cleanList, bestPostModels = bestPostModels)

        val sports = feedDataModel.sport

        // hasError is set to the opposite of hasMore. refreshEnabled is recomputed from the newly
        // loaded sport, and selectedSport is set to that sport.
        return state.copy(
            loading = false,
            hasError = !hasMore,
            showPremiumButton = premium,
            refreshEnabled = state.userIsPremium.not() && feedDataModel.sport.isFootballContent(),
            hasMore = hasMore,
            data = updatedList,
            selectedSport = sports,
        )
    }

    // Best posts are placed right after the fourth post of the feed.
    private fun insertBestPosts(data: List<FeedItem>, bestPostModels: List<FeedItem>): List<FeedItem> {
        // If indexOfNth finds no fourth PostFeedModel and returns -1, the list stays as it is.
        // Otherwise the cards are inserted one position after the index it found.
        return if (bestPostModels.isNotEmpty()) {
            val postIndex = data.indexOfNth(4) { it is PostFeedModel }.let {
                if (it == -1) {
                    return@let it
                }
                it + 1
            }
            if (postIndex != -1) {
                val list = data.toMutableList()
                // Only PostFeedModel entries of bestPostModels are mapped into cards.
                list.addAll(postIndex, bestPostsUIMapper.mapItems(bestPostModels.filterIsInstance<PostFeedModel>()))
                list
            } else {
                data
            }
        } else {
            data
        }
    }

    private fun SportModel?.isFootballContent(): Boolean {
        // A null sport counts as not football. Either the slug or the id is enough.
        return (this?.slug == FOOTBALL_SPORT_ID) || (this?.id == FOOTBALL_SPORT_ID)
    }

    /**
     * On success, the matching post takes the server's VoteRating. In both outcomes postId is
     * removed from voteProgressSet, so the in-progress mark is cleared even when the call fails.
     */
    fun applyVoteRating(
        state: PostsScreenState,
        voteRatingResult: OperationResult<VoteRating>,
        postId: String,
    ): PostsScreenState {
        return when (voteRatingResult) {
            is OperationResult.Success -> state.copy(
                data = state.data.map {
                    if (it is PostFeedModel && it.id == postId) {
                        (it.deepCopy() as PostFeedModel).copy(voteRatingModel = voteRatingResult.value)
                    } else {
                        it
                    }
                },
                voteProgressSet = state.voteProgressSet.toMutableSet().apply {
                    remove(postId)
                },
            )

            is OperationResult.Failure -> state.copy(
                voteProgressSet = state.voteProgressSet.toMutableSet().apply {
                    remove(postId)
                },
            )
        }
    }

    /**
     * Changes only the rating of the matching post. The other fields of voteRatingModel come from
     * the deep-copied post.
     */
    fun applyVote(state: PostsScreenState, data: VoteChange): PostsScreenState {
        return state.copy(
            data = state.data.map {
                if (it is PostFeedModel && it.id == data.postId) {
                    val voteModel = it.deepCopy() as PostFeedModel
                    // VOTE_UP adds data.reactionsCount and VOTE_DOWN subtracts it. For example, 10 with a
                    // value of 2 becomes 12 or 8. Any other result keeps the rating.
                    val count = when (data.vote) {
                        VoteResult.VOTE_UP -> voteModel.voteRatingModel.rating + data.reactionsCount
                        VoteResult.VOTE_DOWN -> voteModel.voteRatingModel.rating - data.reactionsCount
                        else -> voteModel.voteRatingModel.rating
                    }
                    voteModel.copy(voteRatingModel = voteModel.voteRatingModel.copy(rating = count))
                } else {
                    it
                }
            },
        )
    }

    companion object {
        /**
         * A fixed id for the header ad item, so there is at most one in each list built.
         */
        private const val HEADER_BANNER_AD_ID = "header_banner_id"
        /**
         * Compared with both the slug and the id of a SportModel.
         */
        private const val FOOTBALL_SPORT_ID = "FOOTBALL"
    }
}
