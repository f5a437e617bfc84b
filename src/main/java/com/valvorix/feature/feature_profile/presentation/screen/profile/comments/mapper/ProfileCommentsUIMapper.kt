/*
 * Maps ProfileCommentsState into the rows of the profile comments list;
 * ProfileCommentsStateReducer calls toItems after each change. The domain UserComment keeps its
 * name and the row model is imported as UserCommentItem, since both share a simple name.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.comments.mapper

import com.valvorix.common.common_models.domain.comments.UserComment
import com.valvorix.common.common_ui.presentation.DateFormatter
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model.PaginationErrorItem
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model.PaginationLoadingItem
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model.ParentComment
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model.ProfileCommentsItem
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.state.ProfileCommentsState
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model.UserComment as UserCommentItem

/**
 * The comments, then a loading row while more pages remain, or the retry row after a failed page.
 */
class ProfileCommentsUIMapper(
    private val resourceManager: ResourceManager,
) {
    fun toItems(state: ProfileCommentsState): List<ProfileCommentsItem> = buildList {
        // Each comment maps to one row in list order: a null avatar becomes an empty string, a
        // comment with no target gets no parent quote, and e.g. 3 likes and 5 dislikes give a
        // rating of -2, shown as negative.
        state.userComments.mapTo(this, ::toItem)
        when {
            // At most one trailing row, and a page error wins over hasMore, so a failed page shows
            // retry instead of another loader.
            state.loadMoreError != null -> add(PaginationErrorItem)
            state.hasMore -> add(PaginationLoadingItem)
        }
    }

    // A moderated comment shows as deleted; the rating is likes minus dislikes.
    private fun toItem(comment: UserComment) = UserCommentItem(
        id = comment.id,
        parent = comment.parentObject,
        userTeamImage = comment.userAvatar.orEmpty(),
        userNickname = comment.userName,
        date = DateFormatter.formatRelativeDate({ resId, arg -> resourceManager.getString(resId, arg) }, comment.timestamp),
        parentComment = comment.commentTarget?.let { ParentComment(userName = it.authorName, content = it.text) },
        content = comment.message,
        isContentDeleted = comment.isModeratedComment,
        rating = comment.likes - comment.dislikes,
    )
}
