/*
 * Turns discussion data into the flat FeedItem list a discussion screen renders, and updates that
 * list when comments or sorting change. buildDiscussionItems produces the initial list: content
 * header, sort options, main comment, then the page's comments. mergeCommentsIntoList and
 * replaceCommentItems take a list built this way and swap comments in or out, stamping each added
 * comment with the current user's roles. Labels come from ResourceManager strings.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.state

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.comments.CommentReply as Comment3
import com.valvorix.common.common_models.domain.comments.CommentItem
import com.valvorix.common.common_models.domain.comments.CommentTarget
import com.valvorix.common.common_models.domain.comments.DiscussionMainInfo
import com.valvorix.common.common_models.domain.comments.DiscussionThreadNotificationType
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.common.common_models.domain.extensions.unwrap
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_models.domain.comments.DiscussionCommentsPage
import com.valvorix.feature.feature_profile.presentation.screen.discussion.model.DiscussionCommentsSortModel
import com.valvorix.feature.feature_profile.presentation.screen.discussion.model.DiscussionCommentsSortOption
import com.valvorix.feature.feature_profile.presentation.screen.discussion.model.DiscussionCommentsSortUIType
import com.valvorix.feature.feature_profile.presentation.screen.discussion.model.DiscussionContentHeader

class DiscussionCommentsMapper(
    private val resourceManager: ResourceManager,
) {

    fun buildDiscussionItems(
        commentsData: DiscussionCommentsPage,
        data: DiscussionMainInfo,
        currentUserRoles: Set<String>,
    ): List<FeedItem> = buildList {
        // Order matters: mergeCommentsIntoList finds its insertion point by the position of the
        // last CommentItem, so the page comments must follow the main comment.
        add(buildContentHeader(data.target))
        add(buildSortOptions())
        add(
            data.mainComment.copy(
                userRoles = currentUserRoles,
            ),
        )
        addAll(
            commentsData.items.map { comment ->
                comment.copy(
                    userRoles = currentUserRoles,
                    children = if (data.notificationType == DiscussionThreadNotificationType.POST_COMMENT) {
                        null
                    } else {
                        comment.children
                    },
                )
            },
        )
    }

    /**
     * Options are built unselected; applySortSelection marks the chosen one once a sort is known.
     */
    private fun buildSortOptions(): DiscussionCommentsSortModel {
        return DiscussionCommentsSortModel(
            options = listOf(
                DiscussionCommentsSortOption(
                    type = DiscussionCommentsSortUIType.OLDEST,
                    label = resourceManager.getString(CommonStringIds.discussion_sort_oldest_first),
                ),
                DiscussionCommentsSortOption(
                    type = DiscussionCommentsSortUIType.NEWEST,
                    label = resourceManager.getString(CommonStringIds.discussion_sort_newest_first),
                ),
            ),
        )
    }

    fun mergeCommentsIntoList(
        data: List<FeedItem>,
        comments: List<Comment3>,
        sort: SortType,
        currentUserRoles: Set<String>,
    ): List<FeedItem> {
        val updated = data.map { item ->
            if (item is DiscussionCommentsSortModel) {
                // unwrap() is called before the cast, so the result is whatever item unwraps to,
                // and it must be a DiscussionCommentsSortModel or the cast throws.
                applySortSelection(sort, item.unwrap() as DiscussionCommentsSortModel)
            } else {
                item
            }
        }.toMutableList()

        val mainCommentIndex = updated.indexOfLast { it is CommentItem }
        // If the list has no CommentItem, only the sort selection is updated and no comments are
        // merged.
        if (mainCommentIndex == -1) return updated

        // Replace the comments that follow the main comment with the new ones.
        val withRoles = comments.map { it.copy(userRoles = currentUserRoles) }
        var removeIdx = mainCommentIndex + 1
        // Only the unbroken run of Comment3 items right after that index is removed. Example: last
        // CommentItem at index 2, Comment3 at 3 and 4, header-like item at 5: indices 3 and 4 go,
        // and the new comments are inserted starting at 3.
        while (removeIdx <= updated.lastIndex && updated[removeIdx] is Comment3) {
            updated.removeAt(removeIdx)
        }
        updated.addAll(removeIdx, withRoles)
        return updated
    }

    private fun buildContentHeader(target: CommentTarget): DiscussionContentHeader {
        return DiscussionContentHeader(
            targetId = target.id,
            targetTitle = target.title,
            targetType = target.contentType,
            targetTypeLabel = when (target.contentType) {
                // Only POST and NEWS get a badge string; every other content type takes the else
                // branch.
                ContentType.POST -> resourceManager.getString(CommonStringIds.discussion_badge_post)
                ContentType.NEWS -> resourceManager.getString(CommonStringIds.discussion_badge_news)
                else -> ""
            },
        )
    }

    private fun applySortSelection(
        sort: SortType,
        model: DiscussionCommentsSortModel,
    ): DiscussionCommentsSortModel {
        return model.copy(
            options = model.options.map { it.copy(isSelected = it.type == sort.toUiSortType()) },
        )
    }

    private fun SortType.toUiSortType(): DiscussionCommentsSortUIType {
        return when (this) {
            // Any SortType other than NEW maps to OLDEST.
            SortType.NEW -> DiscussionCommentsSortUIType.NEWEST
            else -> DiscussionCommentsSortUIType.OLDEST
        }
    }

    fun replaceCommentItems(
        data: List<FeedItem>,
        comments: List<Comment3>,
        currentUserRoles: Set<String>,
    ): List<FeedItem> {
        // data must hold at least one item; its last element is removed before the comments are
        // appended. Example: five items plus two comments gives 4 + 2 = 6 items.
        val withRoles = comments.map { it.copy(userRoles = currentUserRoles) }
        // Drop the trailing item and append the comments in its place.
        val updated = data.toMutableList().apply { removeAt(data.lastIndex) }
            .apply { addAll(withRoles) }
        return updated
    }
}
