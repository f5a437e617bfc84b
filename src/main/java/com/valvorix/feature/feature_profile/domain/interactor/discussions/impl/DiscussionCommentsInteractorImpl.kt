/*
 * Loads discussion comment pages from DiscussionsRepository. The sort order is either passed in
 * directly or mapped from the screen's sort choice.
 */
package com.valvorix.feature.feature_profile.domain.interactor.discussions.impl

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CommentTarget
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionCommentsInteractor
import com.valvorix.common.common_models.domain.comments.DiscussionCommentsPage
import com.valvorix.feature.feature_profile.domain.repository.DiscussionsRepository
import com.valvorix.feature.feature_profile.presentation.screen.discussion.model.DiscussionCommentsSortUIType

/**
 * Holds no state, and each call returns the repository's result unchanged.
 */
internal class DiscussionCommentsInteractorImpl(
    private val discussionsRepository: DiscussionsRepository,
) : DiscussionCommentsInteractor {

    /**
     * The cursor is passed on as it stands, and the result depends on threadId, cursor and
     * sortType.
     */
    override suspend fun invoke(
        threadId: String,
        target: CommentTarget,
        pageCursor: String?,
        sortType: SortType,
    ) = discussionsRepository.loadDiscussionComments(
        threadId = threadId,
        cursor = pageCursor,
        sortType = sortType,
    )

    /**
     * The cursor is always null, so this fetches the first page. OLDEST maps to AT_FIRST and every
     * other screen choice maps to NEW; for example, a newest-first choice loads with NEW.
     */
    override suspend fun loadInitial(
        target: CommentTarget?,
        id: String,
        sortType: DiscussionCommentsSortUIType,
    ): OperationResult<DiscussionCommentsPage> = discussionsRepository.loadDiscussionComments(
        threadId = id,
        cursor = null,
        sortType = if (sortType == DiscussionCommentsSortUIType.OLDEST) SortType.AT_FIRST else SortType.NEW,
    )
}
