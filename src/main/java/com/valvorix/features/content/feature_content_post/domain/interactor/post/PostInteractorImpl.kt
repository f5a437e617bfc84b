/*
 * Fetches one post from the repository and turns it into a flat, ordered list of feed items for a
 * content screen, emitted once as ContentData on the IO dispatcher. On success, createReloadData
 * builds the list in a fixed order: title, header, body blocks with ad blocks swapped for ads, an
 * optional placeholder, footer blocks, match widgets, authors, an optional tag group, the footer,
 * then comments with their replies. reloadData then sends that list through
 * embedInteractor.resolveEmbeds and emits it with the user id, the avatar and the comment reply
 * states. On failure, it emits a single ErrorItem together with the exception.
 */
package com.valvorix.features.content.feature_content_post.domain.interactor.post

import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.SectionMarker
import com.valvorix.common.common_models.domain.ads.AdPageType
import com.valvorix.common.common_models.domain.ads.AdRequest
import com.valvorix.common.common_models.domain.comments.CommentHeader
import com.valvorix.common.common_models.domain.comments.CommentList
import com.valvorix.common.common_models.domain.comments.CommentRepliesButton
import com.valvorix.common.common_models.domain.comments.CommentRepliesState
import com.valvorix.common.common_models.domain.structured_body.StructuredBody.StructuredBodyPlaceholder
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem.StructuredBodyText
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.result_api.getOrNull
import com.valvorix.common.common_utils.result_api.getOrThrow
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_network.models.PostsResponse
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.features.content.feature_content_core.domain.interactor.EmbedInteractor
import com.valvorix.features.content.feature_content_core.domain.interactor.match_widget.MatchWidgetCreator
import com.valvorix.features.content.feature_content_core.domain.model.ContentData
import com.valvorix.features.content.feature_content_core.domain.model.ItemGroup
import com.valvorix.features.content.feature_content_post.domain.models.PostAuthorsModel
import com.valvorix.features.content.feature_content_post.domain.models.PostFooterModel
import com.valvorix.features.content.feature_content_post.domain.models.PostHeaderModel
import com.valvorix.features.content.feature_content_post.domain.models.PostTitleModel
import com.valvorix.features.content.feature_content_post.domain.repository.PostRepository
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class PostInteractorImpl(
    private val embedInteractor: EmbedInteractor,
    private val postRepository: PostRepository,
    private val userDataLocalSource: UserSettingsDataSource,
    private val adsManager: AdsManager,
    private val matchWidgetCreator: MatchWidgetCreator,
    private val dispatcherProvider: DispatcherProvider,
    private val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor,
) : PostInteractor {

    /**
     * Created lazily once per instance, so every ItemGroup this interactor builds shares the same
     * id across reloads.
     */
    private val generatedId by lazy { UUID.randomUUID().toString() }

    /**
     * Returns null only when the response has no post; a deleted post instead yields a list
     * holding just EmptyItem, with no title, body, comments or ads.
     */
    private suspend fun createReloadData(postApiModel: PostsResponse): MutableList<FeedItem>? {
        val post = postApiModel.post ?: return null
        val markdownStructureItems = post.body
        val footerStructureItems = post.footerBody
        // This check runs before any body block is mapped, so a deleted post never triggers an ad
        // request or a postscripts ad.
        if (post.isDeleted) {
            return mutableListOf(EmptyItem())
        }
        val items = mutableListOf<FeedItem>()
        items.add(PostTitleModel(title = post.title, specialLabel = post.specialLabel))
        items.add(
            PostHeaderModel(
                postId = post.postId,
                commentsCount = post.commentsCount,
                url = post.url
            )
        )
        // Every ad block (StructuredBodyText) is replaced by an ad item: a postscripts ad when its
        // payload contains UA_POSTSCRIPTS_NEWS_KEY, otherwise a POST ad. Other blocks pass through, and a null
        // result drops the block.
        markdownStructureItems.mapNotNull {
            if (it is StructuredBodyText) {
                if (it.payload.contains(UA_POSTSCRIPTS_NEWS_KEY)) {
                    adsManager.createPostscriptsAd()
                } else {
                    adsManager.loadAd(AdRequest(adUnitPageType = AdPageType.POST))
                }
            } else {
                it
            }
        }.let(items::addAll)
        // An empty placeholder text means no placeholder item, even if an image path is set. The
        // response gives no image size, so no aspect ratio is set.
        if (post.placeholderText.isNotEmpty()) {
            items.add(
                StructuredBodyPlaceholder(
                    url = post.placeholderImage,
                    aspectRatio = 0f
                )
            )
        }
        // Footer blocks get the same ad substitution as body blocks, so ads can also appear after
        // the placeholder, inside the footer section.
        footerStructureItems.mapNotNull {
            if (it is StructuredBodyText) {
                if (it.payload.contains(UA_POSTSCRIPTS_NEWS_KEY)) {
                    adsManager.createPostscriptsAd()
                } else {
                    adsManager.loadAd(AdRequest(adUnitPageType = AdPageType.POST))
                }
            } else {
                it
            }
        }.let(items::addAll)
        // Match widget items always sit after the footer blocks and before the authors block; an
        // empty result adds nothing.
        val matchWidgetItems = matchWidgetCreator.create(postApiModel.matchWidgetData)
        if (matchWidgetItems.isNotEmpty()) {
            items.addAll(matchWidgetItems)
        }
        items.add(
            PostAuthorsModel(
                authors = post.authors,
                blogId = post.blogId,
                blogName = post.blogName,
                timestamp = post.timestamp,
                blogImage = post.blogImage
            )
        )
        // The tag group appears only when the post has groups; with none, authors is followed
        // directly by the footer.
        if (post.groups.isNotEmpty()) {
            items.add(
                ItemGroup (
                    id = generatedId,
                    tags = post.groups
                )
            )
        }
        items.add(
            PostFooterModel(
                postId = post.postId,
                selfPost = post.isSelfPost,
                commentsCount = post.commentsCount,
                voteRatingModel = post.voteRating,
                loading = false,
                url = post.url
            )
        )

        // A null comment list adds no comment section at all. With no comments but hasMore true,
        // only the show-all marker is added, without a CommentHeader.
        val comments = postApiModel.comments
        if (comments != null) {
            if (comments.comments.isNotEmpty()) {
                items.add(CommentHeader())
                items.addAll(comments.commentItems())
            }
            if (comments.hasMore) {
                items.add(SectionMarker(SHOW_ALL_POSTS_ITEM_ID))
            }
        }
        return items
    }

    /**
     * Flattens the comment tree one level: each top-level comment, then its replies, then a
     * replies button if its state is visible. For example, comment a with replies r1 and r2 and a
     * visible state of count 5 gives a, r1, r2, then button(a, 5). A comment with no replies entry
     * gets no button, even if a state exists for it.
     */
    private fun CommentList.commentItems(): List<FeedItem> = buildList {
        comments.forEach { comment ->
            add(comment)
            if (replies.containsKey(comment.id)) {
                // The !! rests on the containsKey check just above.
                addAll(replies[comment.id]!!)
                repliesStates[comment.id]?.toRepliesButton(comment.id)?.let { add(it) }
            }
        }
    }

    /**
     * Returns null for a hidden state, and the caller's ?.let then adds nothing.
     */
    private fun CommentRepliesState.toRepliesButton(id: String): CommentRepliesButton? =
        if (isVisible) CommentRepliesButton(id = id, count = repliesCount) else null

    /**
     * Avatar URL of the current user, or an empty string when it is unavailable.
     */
    private suspend fun getUserAvatar(): String = getCurrentUserInfoInteractor.execute().getOrNull()?.smallAvatarUrl.orEmpty()

    /**
     * The flow is cold, so every collection repeats the repository request and rebuilds all items.
     */
    override fun reloadData(postId: String, langCode: String?, superTagFilter: String?): Flow<ContentData> =
        flow {
            val postApiModelResult = postRepository.getPost(postId, langCode, superTagFilter)
            // Pairs an error with items. Success gives a null error and the built list, which is
            // null when the response has no post. Failure gives the exception and a single
            // ErrorItem.
            val (error, feedItems) = when (postApiModelResult) {
                is OperationResult.Success -> null to createReloadData(postApiModelResult.data)
                is OperationResult.Failure -> postApiModelResult.exception to listOf(ErrorItem())
            }
            if (error != null) {
                emit(
                    ContentData(
                        error = error,
                        items = feedItems,
                    )
                )
                // Ends the flow after the one error emission, so the getOrThrow calls below are
                // reached only for a Success.
                return@flow
            }
            emit(
                ContentData(
                    contentId = (postApiModelResult as? OperationResult.Success)?.data?.post?.postId ?: "",
                    authUserId = userDataLocalSource.getUserId(),
                    userAvatar = getUserAvatar(),
                    error = null,
                    items = embedInteractor.resolveEmbeds(feedItems),
                    repliesStates = postApiModelResult.getOrThrow().comments?.repliesStates ?: emptyMap(),
                    authorId = postApiModelResult.getOrThrow().post?.authors?.firstOrNull()?.id ?: "",
                    url = postApiModelResult.getOrThrow().post?.url.orEmpty(),
                    commentsCount = postApiModelResult.getOrThrow().post?.commentsCount ?: 0,
                )
            )
        }.flowOn(dispatcherProvider.io())

    private companion object {
        // Id of the SectionMarker that comes after the comments when the comment list reports
        // hasMore.
        private const val SHOW_ALL_POSTS_ITEM_ID = "show_all_posts_item_id"
        // Matched as a substring of an ad block's payload to choose a postscripts ad over a POST
        // ad.
        private const val UA_POSTSCRIPTS_NEWS_KEY = "UA_Postscripts_News"
    }
}
