package com.valvorix.feature.feature_profile.domain.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.UserDiscussionsPage

interface DiscussionsRepository {
    suspend fun loadUserDiscussions(cursor: String?): OperationResult<UserDiscussionsPage>

    suspend fun markDiscussionRead(threadId: String): OperationResult<Unit>
}
