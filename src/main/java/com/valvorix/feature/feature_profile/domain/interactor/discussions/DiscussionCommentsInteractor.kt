package com.valvorix.feature.feature_profile.domain.interactor.discussions

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CommentTarget
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.common.common_models.domain.comments.DiscussionCommentsPage
import com.valvorix.feature.feature_profile.presentation.screen.discussion.model.DiscussionCommentsSortUIType

/** Loads pages of a discussion thread's comments. */
interface DiscussionCommentsInteractor {
    /** Loads the page after pageCursor; a null or empty cursor gives the first page. */
    suspend operator fun invoke(
        threadId: String,
        target: CommentTarget,
        pageCursor: String?,
        sortType: SortType = SortType.NEW,
    ): OperationResult<DiscussionCommentsPage>

    /** Loads the first page again in the sort order chosen on screen. */
    suspend fun loadInitial(
        target: CommentTarget?,
        id: String,
        sortType: DiscussionCommentsSortUIType,
    ): OperationResult<DiscussionCommentsPage>
}
