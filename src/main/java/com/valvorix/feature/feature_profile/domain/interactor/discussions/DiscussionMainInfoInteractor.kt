package com.valvorix.feature.feature_profile.domain.interactor.discussions

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.DiscussionMainInfo

/** Loads a discussion thread's target content and main comment. */
interface DiscussionMainInfoInteractor {
    suspend operator fun invoke(threadId: String): OperationResult<DiscussionMainInfo>
}
