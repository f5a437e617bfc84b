/*
 * Turns comment-related GraphQL query results into domain models: a thread of replies with stats,
 * a page of comments with stats, and the first discussion entry with its target content. Each
 * public method returns null when its input is null or when a part it needs, such as stats or the
 * mapped comments, is missing. The private builders read author, avatar, dates and votes from the
 * shared comment fragment in the same way. They hand vote summaries and negative-rating flags to
 * NetworkDomainMapper and the nested reply-to comment to CommentsMapper. Modification dates arrive
 * in seconds and are scaled to milliseconds.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.comments.CommentItem
import com.valvorix.common.common_models.domain.comments.CommentReply
import com.valvorix.common.common_models.domain.comments.CommentTarget
import com.valvorix.common.common_models.domain.comments.CommentsPage
import com.valvorix.common.common_models.domain.comments.CommentsStats
import com.valvorix.common.common_models.domain.comments.CommentsThread
import com.valvorix.common.common_models.domain.comments.DiscussionMainInfo
import com.valvorix.common.common_models.domain.comments.DiscussionThreadNotificationType
import com.valvorix.common.common_models.domain.comments.PageComment
import com.valvorix.core.core_network.CommentsPageQuery
import com.valvorix.core.core_network.FirstThreadQuery
import com.valvorix.core.core_network.ThreadQuery
import com.valvorix.core.core_network.fragment.BooleanFragment
import com.valvorix.core.core_network.fragment.CommentFragment
import com.valvorix.core.core_network.fragment.CommentsthreadInfoFragment
import com.valvorix.core.core_network.type.ThreadNotificationType

class CommentsThreadMapper(
	private val commonMapper: NetworkDomainMapper,
	private val commentsMapper: CommentsMapper
) {

	fun mapThread(threadData: ThreadQuery.ThreadData?): CommentsThread? {
		return threadData?.let {
			// Stats are required: a thread whose stats fragment is null maps to null even when it
			// has answers. Each answer takes its id from the answered comment, while its author
			// and dates come from the reply fragment.
			val mappedStats = mapStats(threadData.thread.stats)
			mappedStats?.let {
				CommentsThread(
					comments = threadData.answers.map { answer ->
						mapReply(
							id = answer.comment.comment.id,
							comment = answer.reply.commentFragment,
							rating = answer.rating
						)
					},
					stats = mappedStats
				)
			}
		}
	}

	fun mapCommentsPage(pageData: CommentsPageQuery.CommentsPageData?, currentUserId: String): CommentsPage? {
		return pageData?.let {
			// Stats and comments both come from the same optional commentsThread fragment, so a
			// missing thread makes both null and the whole page null.
			val mappedStats = mapStats(pageData.commentsPage.commentsThread?.commentsthreadInfoFragment?.stats?.booleanFragment)
			val mappedComments = mapComments(pageData.commentsPage.commentsThread?.commentsthreadInfoFragment, currentUserId)
			return if (mappedStats != null && mappedComments != null) {
				CommentsPage(
					comments = mappedComments,
					stats = mappedStats
				)
			} else {
				null
			}
		}
	}

	fun mapFirstThread(firstThreadData: FirstThreadQuery.FirstThreadData?, currentUserId: String): DiscussionMainInfo? {
		return firstThreadData?.let {
			// An empty edges list yields null, and the notification type is mapped separately so
			// unrecognised values become UNDEFINED.
			firstThreadData.edges.firstNotNullOfOrNull {
				val ref = it.ref ?: return null
				val contentRef = mapContentRef(ref) ?: return null
				val commentItem = mapComment(it.comment.commentFragment, currentUserId) ?: return null
				DiscussionMainInfo(
					contentRef,
					commentItem, mapNotificationType(it.notificationType)
				)
			}
		}
	}

	private fun mapComments(thread: CommentsthreadInfoFragment?, currentUserId: String): List<PageComment>? {
		thread?.let {
			// A comment whose reply-to target CommentsMapper cannot map is dropped rather than
			// kept without a parent, and a null comments list makes the whole page null.
			return thread.comments?.mapNotNull {
				val comment = it.commentFragment
				val replyTo = commentsMapper.mapNestedComment(comment.replyTo?.replyToComment, currentUserId)
				if (replyTo != null) {
					// Page comments are always built with isDeleted false, and lastModified turns
					// seconds into milliseconds: a modificationDate of 1700 becomes 1700000, while
					// a value that is not an Int counts as 0.
					PageComment(
						comment.comment,
						comment.userInfo.userInfoFragment.fullName,
						comment.userInfo.userInfoFragment.id,
						(comment.userInfo.userInfoFragment.avatar?.link as? String).orEmpty(),
						comment.creationDate,
						(comment.modificationDate as? Int ?: 0) * 1000L,
						currentUserId == comment.userInfo.userInfoFragment.id,
						commonMapper.toVoteSummary(comment.rating.votes),
						isDeleted = false,
						isNegativeRating = commonMapper.isNegativeRatingDelta(comment.rating.votes),
						isVerified = comment.userInfo.userInfoFragment.isVerified,
						isEdited = comment.isEdited,
						prevCommentId = comment.prevCommentId ?: "",
						replyTo = replyTo
					)
				} else {
					null
				}
			}
		}
		// Reached only when thread is null, because the let block returns on its own.
		return null
	}

	private fun mapComment(commentFragment: CommentFragment?, currentUserId: String): CommentItem? {
		return commentFragment?.let {
			// A modificationDate that is not an Int, including null, counts as 0, so lastModified
			// becomes 0 instead of failing. Unlike page comments, isDeleted is taken from the
			// fragment.
			val modificationInSeconds = commentFragment.modificationDate as? Int ?: 0
			CommentItem(
				body = commentFragment.comment,
				authorName = commentFragment.userInfo.userInfoFragment.fullName,
				userId = commentFragment.userInfo.userInfoFragment.id,
				authorAvatar = commentFragment.userInfo.userInfoFragment.avatar?.link as? String ?: "",
				created = commentFragment.creationDate,
				lastModified = modificationInSeconds * 1000L,
				isMine = currentUserId == commentFragment.userInfo.userInfoFragment.id,
				votes = commonMapper.toVoteSummary(commentFragment.rating.votes),
				isDeleted = commentFragment.isDeleted,
				isNegativeRating = commonMapper.isNegativeRatingDelta(commentFragment.rating.votes),
				isEdited = commentFragment.isEdited,
				isVerified = commentFragment.userInfo.userInfoFragment.isVerified,
				prevCommentId = commentFragment.prevCommentId ?: ""
			)
		}
	}

	/**
	 * Uses the id passed in rather than one from the fragment. The avatar goes through toString,
	 * so any non-null link value becomes text instead of being dropped by a String cast as in
	 * mapComment.
	 */
	private fun mapReply(
		id: String,
		comment: CommentFragment,
		rating: Int
	) = CommentReply(
		id = id,
		authorName = comment.userInfo.userInfoFragment.fullName,
		userId = comment.userInfo.userInfoFragment.id,
		authorAvatar = comment.userInfo.userInfoFragment.avatar?.link?.toString() ?: "",
		created = comment.creationDate,
		lastModified = (comment.modificationDate as? Int ?: 0) * 1000L,
		rating = rating
	)

	/**
	 * Null in gives null out, and this null is what makes mapThread and mapCommentsPage return
	 * null.
	 */
	private fun mapStats(statsFragment: BooleanFragment?): CommentsStats? {
		return statsFragment?.let {
			CommentsStats(
				totalAnswers = it.answersTotal,
				isCurrentUserParticipated = it.isCurrentUserAnswered
			)
		}
	}

	/**
	 * Any value other than the two listed ones maps to UNDEFINED.
	 */
	private fun mapNotificationType(type: ThreadNotificationType) = when (type) {
		ThreadNotificationType.POST_COMMENT -> DiscussionThreadNotificationType.POST_COMMENT
		ThreadNotificationType.COMMENT_REPLY -> DiscussionThreadNotificationType.COMMENT_REPLY
		else -> DiscussionThreadNotificationType.UNDEFINED
	}

	/**
	 * When the target has both a post and a news item, the post wins. With neither, the result is
	 * null, which makes mapFirstThread return null. A missing alias becomes an empty slug.
	 */
	private fun mapContentRef(ref: FirstThreadQuery.ThreadTarget): CommentTarget? {
		val news = ref.news?.let {
			CommentTarget(
				id = it.id,
				slug = it.slugRec.alias.orEmpty(),
				ContentType.NEWS
			)
		}
		val post = ref.post?.let {
			CommentTarget(
				id = it.id,
				slug = it.slugRec?.alias.orEmpty(),
				ContentType.POST
			)
		}
		return post ?: news
	}
}
