package com.valvorix.feature.feature_profile.domain.interactor.discussions

import com.valvorix.common.common_models.domain.OperationResult

/** Marks a discussion thread as read up to now. */
interface DiscussionsMarkReadInteractor {
    suspend fun execute(threadId: String): OperationResult<Unit>
}
