/*
 * Loads the first page and later pages of a posts feed from the network source and turns each
 * result into a PostsFeedModel. reloadData and reloadForTag go through reload, which always asks
 * getPostsSource for page 1; that method picks an endpoint from the blog id, filter, tag and
 * cached tag list. loadMorePosts and loadMoreForTag go through loadMore, which picks its endpoint
 * separately. The one shared state is cachedPosts, set by reloadData. Once it is filled, it
 * changes which endpoint later untagged reloads use and which tags every reload returns.
 */
package com.valvorix.features.feed.feature_feed_post.data.repository

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagWithLastResults
import com.valvorix.common.common_ui.presentation.ui_model.posts_feed.PostsFeedFilter
import com.valvorix.core.core_network.models.FeedResponse
import com.valvorix.core.core_network.source.PostsFeedNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.features.feed.feature_feed_post.domain.model.PostsFeedModel
import com.valvorix.features.feed.feature_feed_post.domain.repository.PostsFeedRepository

/**
 * cachedPosts lives as long as the instance, so the tag list carries over between calls only when
 * the same repository object is reused.
 */
class PostsFeedRepositoryImpl(
    private val postsFeedNetworkSource: PostsFeedNetworkSource,
    private val settingsLocalSource: MainSettingsDataSource,
    private val userDataLocalSource: UserSettingsDataSource
) : PostsFeedRepository {
    // Filled by reloadData; while empty, untagged feeds are loaded through loadPostFeedWithSports.
    private var cachedPosts: List<FeedItem> = emptyList()

    /**
     * Branches are tried top to bottom and the first match wins. For example, a non-null blogId
     * together with filter POPULAR still loads the blog feed, because the blog check comes first.
     */
    private suspend fun getPostsSource(
        sports: List<String>?,
        tagID: String?,
        tagCategory: TagCategory?,
        tagSlug: String?,
        userTimeZone: String?,
        pageSize: Int,
        currentPage: Int,
        needTags: Boolean,
        postsFeedFilterType: PostsFeedFilter?,
        blogId: String? = null,
    ): OperationResult<FeedResponse> = when {
        // A blog's page shows only that blog's posts.
        blogId != null ->
            postsFeedNetworkSource.loadPostsBlogFeed(
                language = userTimeZone.orEmpty(),
                pageSize = pageSize,
                pageNumber = currentPage,
                allowEmpty = needTags,
                userId = userDataLocalSource.getUserId(),
                blogId = blogId
            )

        // The time zone here is read from settings again rather than taken from userTimeZone.
        // reload passes that same settings value, so both give the same result for calls made
        // through reload.
        postsFeedFilterType == PostsFeedFilter.POPULAR ->
            postsFeedNetworkSource.loadPostsFeedPopular(
                sports,
                settingsLocalSource.getTimeZone(),
                pageSize,
                currentPage,
                tagID,
                needTags,
                userDataLocalSource.getUserId()
            )

        postsFeedFilterType == PostsFeedFilter.EDITORIAL ->
            postsFeedNetworkSource.loadPostsFeedEditorial(
                sports,
                settingsLocalSource.getTimeZone(),
                pageSize,
                currentPage,
                tagID,
                needTags,
                userDataLocalSource.getUserId()
            )

        // Untagged feeds use loadPostFeedWithSports only until reloadData has cached a non-empty
        // tag list. After that, untagged reloads fall through to loadPostsFeed with a null tagID.
        // POPULAR and EDITORIAL are checked first, so they win even when a tag is given.
        tagID == null && cachedPosts.isEmpty() ->
            postsFeedNetworkSource.loadPostFeedWithSports(
                sports,
                tagId = null,
                language = userTimeZone.orEmpty(),
                pageSize = pageSize,
                pageNumber = currentPage,
                allowEmpty = needTags,
                userId = userDataLocalSource.getUserId()
            )

        // Reached only for a tagged football-team feed with no POPULAR or EDITORIAL filter. It
        // sends tagSlug as sportId, with null becoming an empty string, and it drops the sports
        // list and needTags. Other tagged feeds, and untagged feeds once the cache is filled, fall
        // to the final loadPostsFeed branch.
        tagID != null && tagCategory == TagCategory.FOOTBALL_TEAM ->
            postsFeedNetworkSource.loadFootballTagPostsFeed(
                tagId = tagID,
                language = settingsLocalSource.getTimeZone(),
                sportId = tagSlug.orEmpty(),
                pageSize = pageSize,
                pageNumber = currentPage,
                userId = userDataLocalSource.getUserId()
            )

        else -> postsFeedNetworkSource.loadPostsFeed(
            sports,
            tagID,
            userTimeZone.orEmpty(),
            pageSize,
            currentPage,
            needTags,
            isMain = null,
            isMainInSection = null,
            userId = userDataLocalSource.getUserId(),
            blogId = null
        )
    }

    /**
     * A null sport, or the all-sports one (isAll), gives null so no sport filter is sent.
     * Otherwise the list holds just that sport's id.
     */
    private fun SportModel?.toCursorList(): List<String>? =
        if (this == null || this.isAll) null else listOf(this.id)

    /**
     * Paging never calls loadPostFeedWithSports or loadFootballTagPostsFeed. A null or other filter always pages through
     * loadPostsFeed with needTags false, even if the first page came from another endpoint.
     */
    private suspend fun PostsFeedFilter?.loadMore(
        pageSize: Int,
        currentPage: Int,
        tagID: String?,
        sport: SportModel?,
        blogId: String? = null
    ): PostsFeedModel {
        // As in getPostsSource, a blog id takes priority over the filter. Empty pages are not
        // allowed here.
        val result: OperationResult<FeedResponse> = if (blogId != null) {
            postsFeedNetworkSource.loadPostsBlogFeed(
                settingsLocalSource.getTimeZone(),
                pageSize,
                currentPage,
                allowEmpty = false,
                userId = userDataLocalSource.getUserId(),
                blogId = blogId
            )
        } else when (this) {
            PostsFeedFilter.POPULAR -> postsFeedNetworkSource.loadPostsFeedPopular(
                sport.toCursorList(),
                settingsLocalSource.getTimeZone(),
                pageSize,
                currentPage,
                tagID,
                allowEmpty = false,
                userId = userDataLocalSource.getUserId()
            )

            PostsFeedFilter.EDITORIAL -> postsFeedNetworkSource.loadPostsFeedEditorial(
                sport.toCursorList(),
                settingsLocalSource.getTimeZone(),
                pageSize,
                currentPage,
                tagID,
                allowEmpty = false,
                userId = userDataLocalSource.getUserId()
            )

            else -> postsFeedNetworkSource.loadPostsFeed(
                sport.toCursorList(),
                tagID,
                settingsLocalSource.getTimeZone(),
                pageSize,
                currentPage,
                false,
                null,
                null,
                userDataLocalSource.getUserId(),
                null
            )
        }
        // A Success with null posts still gives an empty list, so callers can append without a
        // null check. A Failure keeps only the exception message, which may itself be null.
        return when (result) {
            is OperationResult.Success ->
                PostsFeedModel(result.data.hasNextPage, posts = result.data.posts ?: emptyList())

            is OperationResult.Failure -> PostsFeedModel(errorMessage = result.exception.message)
        }
    }

    /**
     * Shared by both reload entry points. Only tag-related arguments and needTags differ between
     * them, and the page number is fixed at 1.
     */
    private suspend fun PostsFeedFilter?.reload(
        sport: SportModel?,
        pageSize: Int,
        tagID: String?,
        tagCategory: TagCategory?,
        tagSlug: String?,
        tagAvatar: String?,
        tagName: String?,
        needTags: Boolean,
        blogId: String? = null,
    ): PostsFeedModel {
        // toCursorList turns a null or all-sports selection into no filter, so both of those load
        // every sport.
        val sports = sport.toCursorList()
        val result = getPostsSource(
            sports = sports,
            tagID = tagID,
            tagCategory = tagCategory,
            tagSlug = tagSlug,
            userTimeZone = settingsLocalSource.getTimeZone(),
            pageSize = pageSize,
            currentPage = 1,
            needTags = needTags,
            postsFeedFilterType = this,
            blogId = blogId
        )
        return when (result) {
            is OperationResult.Success -> {
                val posts = result.data.posts.orEmpty()
                // Once the cache holds tags, they replace whatever tags the response brings. For
                // example, with 5 cached tags and a response carrying 8, the model gets the 5
                // cached ones. With an empty cache, the response's tags pass through and
                // reloadData may then cache them.
                val tags = cachedPosts.ifEmpty { result.data.tags }
                // A header tag is built only for a tagged reload, so reloadData always gets null
                // here. A missing name or logo becomes an empty string, and a missing category
                // defaults to FOOTBALL_PERSON.
                val tag =
                    if (tagID == null) null else TagWithLastResults(
                        id = tagID,
                        name = tagName.orEmpty(),
                        logo = tagAvatar.orEmpty(),
                        tagCategory = tagCategory ?: TagCategory.FOOTBALL_PERSON,
                        lastResults = result.data.lastResults
                    )
                PostsFeedModel(
                    hasNextPage = result.data.hasNextPage,
                    posts = posts,
                    tags = tags,
                    tag = tag
                )
            }

            is OperationResult.Failure -> PostsFeedModel(errorMessage = result.exception.message)
        }
    }

    /**
     * No tag is passed on, so paging a tagged feed must go through loadMoreForTag instead.
     */
    override suspend fun loadMorePosts(
        postsFeedFilterType: PostsFeedFilter?,
        currentPage: Int,
        pageSize: Int,
        sport: SportModel?,
        blogId: String?
    ): PostsFeedModel =
        postsFeedFilterType.loadMore(pageSize, currentPage, null, sport, blogId)

    /**
     * The main feed is always reloaded without a tag and with needTags true, which is how the tag
     * list reaches the cache.
     */
    override suspend fun reloadData(
        sport: SportModel?,
        pageSize: Int,
        postsFeedFilterType: PostsFeedFilter?,
        blogId: String?
    ): PostsFeedModel {
        val result = postsFeedFilterType.reload(
            sport = sport,
            pageSize = pageSize,
            tagID = null,
            tagCategory = null,
            tagSlug = null,
            tagAvatar = null,
            tagName = null,
            needTags = true,
            blogId = blogId
        )
        // A failure, or a response without tags, leaves the earlier cache as it was. No shown path
        // ever empties cachedPosts again.
        if (result.tags.isNotEmpty()) {
            cachedPosts = result.tags
        }
        return result
    }

    /**
     * No sport filter or blog id is used, and needTags is false. A null tagID is treated like an
     * untagged reload, so the endpoint still depends on the cache.
     */
    override suspend fun reloadForTag(
        tagID: String?,
        tagCategory: TagCategory?,
        tagAvatar: String?,
        tagName: String?,
        tagSlug: String?,
        pageSize: Int,
        postsFeedFilterType: PostsFeedFilter?
    ): PostsFeedModel = postsFeedFilterType.reload(
        sport = null,
        pageSize = pageSize,
        tagID = tagID,
        tagCategory = tagCategory,
        tagSlug = tagSlug,
        tagAvatar = tagAvatar,
        tagName = tagName,
        needTags = false
    )

    /**
     * Like reloadForTag, this sends no sport filter. With a null filter, or one other than POPULAR
     * or EDITORIAL, it pages through loadPostsFeed even when page 1 came from the football-team
     * endpoint.
     */
    override suspend fun loadMoreForTag(
        currentPage: Int,
        tagID: String?,
        pageSize: Int,
        postsFeedFilterType: PostsFeedFilter?
    ): PostsFeedModel =
        postsFeedFilterType.loadMore(pageSize, currentPage, tagID, null)
}
