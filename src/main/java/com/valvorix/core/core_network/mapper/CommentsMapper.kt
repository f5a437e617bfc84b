/*
 * Turns the API's comment fragments into the app's comment models, and maps domain sort and
 * content types to API enums. mapCommentFragment builds a CommentResponseModel only for a comment
 * that answers another and returns null otherwise. mapCommentList relies on that null to drop
 * top-level entries from reply lists, while mapCommentsPage sends top-level entries through
 * mapCommentItem. mapPageInfo gives reply pages a CommentPageInfo only while the API reports more
 * to load. Timestamps arrive in seconds and are multiplied by 1000, and user comments are kept
 * only when mapParentObject finds a post, news item or poll.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.comments.Comment
import com.valvorix.common.common_models.domain.comments.CommentInfo
import com.valvorix.common.common_models.domain.comments.CommentItem
import com.valvorix.common.common_models.domain.comments.CommentList
import com.valvorix.common.common_models.domain.comments.CommentPageInfo
import com.valvorix.common.common_models.domain.comments.CommentParentObject
import com.valvorix.common.common_models.domain.comments.CommentReplyTarget
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_models.domain.comments.NestedComment
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.common.common_models.domain.comments.UserComment
import com.valvorix.common.common_models.domain.comments.UserCommentParentObjectContentType
import com.valvorix.common.common_models.domain.extensions.normalize
import com.valvorix.common.common_models.domain.vote.VoteRating
import com.valvorix.core.core_network.GetUserCommentsQuery
import com.valvorix.core.core_network.fragment.CommentFragment
import com.valvorix.core.core_network.fragment.CommentListFragment
import com.valvorix.core.core_network.fragment.CommentsPageFragment
import com.valvorix.core.core_network.fragment.ReplyFragment
import com.valvorix.core.core_network.fragment.SuperTagsFragment
import com.valvorix.core.core_network.type.CommentsSort
import com.valvorix.core.core_network.type.ObjectClass

private typealias ApiComment = CommentFragment
private typealias ApiNestedComment = ReplyFragment
private typealias ApiCommentList = CommentListFragment
private typealias ApiCommentsPage = CommentsPageFragment
private typealias ApiSuperTags = SuperTagsFragment

/**
 * commonMapper turns each comment's rating.vote into a vote summary and a negative-rating flag;
 * nested replies skip it and get fixed defaults.
 */
class CommentsMapper(
    private val commonMapper: NetworkDomainMapper
) {

    /**
     * Passes the comment's own author id as the current user, so the resulting Comment always has
     * isAuthor = true. A reply maps to a CommentResponseModel, a top-level comment to a CommentItem.
     */
    fun mapComment(
        comment: ApiComment?,
    ): Comment? {
        // The response model is tried first, and the fragment is rebuilt as a CommentItem only
        // when that attempt yields null.
        return comment?.let { comment ->
            mapCommentFragment(comment, comment.author.user.id) ?: mapCommentItem(comment, comment.author.user.id)
        }
    }

    /**
     * Returns null when the comment answers no other comment, and callers use that null as the
     * test for a reply.
     */
    private fun mapCommentFragment(
        comment: ApiComment,
        currentUserId: String?,
    ): Comment? {
        val author = comment.author.user
        // Arguments are evaluated in order, so both commonMapper calls run before the reply check
        // can return null. A non-Int timestamp becomes 0, and seconds become milliseconds: 90
        // gives 90000. An avatar url that is not a String becomes an empty string.
        return CommentResponseModel(
            id = comment.id,
            userName = author.name,
            userId = author.id,
            userAvatar = (author.avatar?.url as? String).orEmpty(),
            message = comment.text,
            timestamp = 1000L * (comment.timestamp as? Int ?: 0),
            isAuthor = currentUserId == author.id,
            voteSummary = commonMapper.toVoteSummary(comment.rating.vote),
            isDeleted = comment.isDeleted,
            isNegativeRating = commonMapper.isNegativeRatingDelta(comment.rating.vote),
            isStaff = author.isStaff,
            reply = mapNestedComment(
                comment.replyRef?.reply,
                currentUserId = currentUserId
            ) ?: return null,
            source = comment.source.orEmpty(),
        )
    }

    /**
     * A null list gives null. Deleted comments and comments without a replyRef reply are dropped,
     * so the result can be shorter than items.
     */
    fun mapCommentList(
        commentList: ApiCommentList?,
        currentUserId: String?,
    ): List<Comment>? {
        return commentList?.items
            ?.mapNotNull {
                if (!it.comment.isDeleted) {
                    mapCommentFragment(it.comment, currentUserId)
                } else {
                    null
                }
            }
    }

    /**
     * The comments of a discussion page, each with the replies loaded under it as children.
     * Comments that answer no other comment (no replyRef reply) are left out, as in
     * mapCommentList.
     */
    fun mapDiscussionComments(page: ApiCommentsPage?, currentUserId: String?): List<CommentResponseModel> =
        page?.edges.orEmpty().mapNotNull { edge ->
            (mapCommentFragment(edge.node, currentUserId) as? CommentResponseModel)?.copy(
                children = mapCommentList(edge.repliesRef?.comments, currentUserId)?.filterIsInstance<CommentResponseModel>(),
            )
        }

    /**
     * Null when page or its edges are null. Every edge becomes a CommentItem, and its surviving
     * replies are stored under that comment's id. hasMore and commentsCursor are passed through
     * unchanged. When two edges share an id, the later edge's replies and page state replace the
     * earlier ones.
     */
    fun mapCommentsPage(
        page: ApiCommentsPage?,
        hasMore: Boolean,
        currentUserId: String?,
        commentsCursor: String,
    ): CommentList? {
        return page?.edges?.let { edges ->
            val repliesMap = mutableMapOf<String, List<Comment>>()
            // Gets an entry only for comments whose replies have a further page, since mapPageInfo
            // returns null otherwise.
            val edgeRepliesPageState = mutableMapOf<String, CommentPageInfo>()
            val comments = edges.map { edge ->
                val commentItem = mapCommentItem(edge.node, currentUserId)
                val replies = mapCommentList(edge.repliesRef?.comments, currentUserId)
                // An empty or null reply list adds no key, so callers find a missing entry rather
                // than an empty list.
                if (!replies.isNullOrEmpty()) {
                    repliesMap[commentItem.id] = replies
                    mapPageInfo(edge.repliesRef?.comments, replies)?.let { repliesState ->
                        edgeRepliesPageState[commentItem.id] = repliesState
                    }
                }
                commentItem
            }
            CommentList(
                comments = comments,
                commentReplies = repliesMap,
                repliesPageInfo = edgeRepliesPageState,
                hasNextPage = hasMore,
                commentsCursor = commentsCursor,
            )
        }
    }

    /**
     * Null in, null out. voteSummary is always empty, isNegativeRating is false and source is
     * empty, whatever the API sent. The timestamp uses the same seconds-to-milliseconds rule.
     */
    fun mapNestedComment(
        reply: ApiNestedComment?,
        currentUserId: String?,
    ): NestedComment? {
        return reply?.let {
            val author = it.author.user
            NestedComment(
                id = it.id,
                userName = author.name,
                userId = author.id,
                userAvatar = (author.avatar?.url as? String).orEmpty(),
                message = it.text,
                timestamp = (it.timestamp as? Int ?: 0) * 1000L,
                isAuthor = currentUserId == author.id,
                voteSummary = VoteRating.empty(),
                isDeleted = it.isDeleted,
                isNegativeRating = false,
                isStaff = author.isStaff,
                source = "",
            )
        }
    }

    /**
     * Null when superTags or its reactions are null. The icon goes to text, the reaction url to
     * description, and the count to url as a string, or null when there is no count.
     */
    fun mapReactions(superTags: ApiSuperTags?): List<CommentInfo>? {
        return superTags?.reactions
            ?.map { item ->
                val reaction = item.reaction
                CommentInfo(
                    id = reaction.id.toString(),
                    text = reaction.icon?.toString().orEmpty(),
                    title = reaction.name,
                    description = reaction.url,
                    type = reaction.kind.type,
                    author = reaction.kind.author?.value?.toString().orEmpty(),
                    vote = item.vote.toString(),
                    url = item.count?.toString(),
                )
            }
    }

    /**
     * Any ContentType other than the six listed maps to UNKNOWN__.
     */
    fun toObjectClass(contentType: ContentType): ObjectClass {
        return when (contentType) {
            ContentType.COMMENT -> ObjectClass.COMMENT
            ContentType.CHAT_MESSAGE -> ObjectClass.CHATMESSAGE
            ContentType.CHAT -> ObjectClass.CHATROOM
            ContentType.POST -> ObjectClass.POST
            ContentType.POLL -> ObjectClass.POLL
            ContentType.NEWS -> ObjectClass.NEWS
            else -> ObjectClass.UNKNOWN__
        }
    }

    /**
     * Uses the comment's own author id as the current user, so isAuthor and isMine both come out
     * true.
     */
    fun mapCommentItem(
        comment: ApiComment?,
    ): CommentItem? {
        return comment?.let { comment ->
            mapCommentItem(comment, comment.author.user.id)
        }
    }

    /**
     * Returns null when comments is null, when the page has no flag, or when there is no next
     * page, so a returned value always has hasMore true. loaded adds the earlier count: 10 new
     * replies after 20 gives 30. A missing total becomes 0.
     */
    fun mapPageInfo(
        page: ApiCommentList?,
        comments: List<*>?,
        totalPrevLoaded: Int = 0,
    ): CommentPageInfo? {
        return comments?.let {
            val pageFlag = page?.pageInfo?.flag ?: return@let null
            if (pageFlag.hasNext) {
                CommentPageInfo(
                    cursor = pageFlag.cursor,
                    total = pageFlag.total ?: 0,
                    loaded = it.size + totalPrevLoaded,
                    hasMore = pageFlag.hasNext,
                )
            } else {
                null
            }
        }
    }

    /**
     * contentRef, replies and commentTarget are null, and isLoved, hasRepliesPageInfo and
     * isMyVoteUp are false. isAuthor and isMine use the same test against currentUserId.
     */
    fun mapCommentItem(
        item: ApiComment,
        currentUserId: String?,
    ) = CommentItem(
        id = item.id,
        userName = item.author.user.name,
        userId = item.author.user.id,
        userAvatar = (item.author.user.avatar?.url as? String).orEmpty(),
        message = item.text,
        timestamp = (item.timestamp as? Int ?: 0) * 1000L,
        isAuthor = currentUserId == item.author.user.id,
        isMine = currentUserId == item.author.user.id,
        voteSummary = commonMapper.toVoteSummary(item.rating.vote),
        isLoved = false,
        isDeleted = item.isDeleted,
        isNegativeRating = commonMapper.isNegativeRatingDelta(item.rating.vote),
        contentRef = null,
        replies = null,
        isStaff = item.author.user.isStaff,
        commentTarget = null,
        hasRepliesPageInfo = false,
        isMyVoteUp = false,
        source = item.source ?: "",
    )

    /**
     * BEST and POPULAR send the same API sort. The when has no else branch, so a new SortType
     * value needs a branch here before this compiles.
     */
    fun toCommentsSort(sortType: SortType): CommentsSort {
        return when (sortType) {
            SortType.AT_FIRST -> CommentsSort.OLDEST
            SortType.NEW -> CommentsSort.NEWEST
            SortType.BEST, SortType.POPULAR -> CommentsSort.BEST
        }
    }

    /**
     * A null list gives null, and comments without a resolvable parent are dropped. The avatar
     * goes through normalize rather than the String cast used above.
     */
    fun mapUserComments(
        comments: List<GetUserCommentsQuery.Node>?,
    ): List<UserComment>? {
        return comments?.mapNotNull { comment ->
            val parent = mapParentObject(comment) ?: return@mapNotNull null
            UserComment(
                id = comment.id,
                userName = comment.author.user.name,
                userId = comment.author.user.id,
                userAvatar = comment.author.user.avatar?.url.normalize(),
                message = comment.text,
                timestamp = (comment.timestamp as? Int ?: 0) * 1000L,
                isModeratedComment = comment.isModerated,
                likes = comment.counts.likes,
                dislikes = comment.counts.dislikes,
                commentTarget = mapReplyTarget(comment),
                parentObject = parent,
            )
        }
    }

    private fun mapReplyTarget(comment: GetUserCommentsQuery.Node): CommentReplyTarget? {
        return comment.replyRef?.let { ref ->
            CommentReplyTarget(
                id = ref.id,
                text = ref.text,
                authorName = ref.author.user.name,
            )
        }
    }

    /**
     * Returns the first parent found, in this order: a post under newsRef, tagged POST; then news
     * under parentContent; then a poll under pollRef. When several are present the earlier one
     * wins, and when none is present mapUserComments drops the comment.
     */
    private fun mapParentObject(
        comment: GetUserCommentsQuery.Node,
    ): CommentParentObject? {
        comment.newsRef?.post?.let { post ->
            return CommentParentObject(
                id = post.id,
                title = post.name?.value.orEmpty(),
                contentType = UserCommentParentObjectContentType.POST,
            )
        }

        comment.parentContent?.news?.let { news ->
            return CommentParentObject(
                id = news.id,
                title = news.name.value.orEmpty(),
                contentType = UserCommentParentObjectContentType.NEWS,
            )
        }

        comment.pollRef?.poll?.let { poll ->
            return CommentParentObject(
                id = poll.id,
                title = poll.name?.value.orEmpty(),
                contentType = UserCommentParentObjectContentType.POLL,
            )
        }

        return null
    }
}
