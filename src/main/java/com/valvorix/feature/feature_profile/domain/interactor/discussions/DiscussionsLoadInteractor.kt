package com.valvorix.feature.feature_profile.domain.interactor.discussions

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.UserDiscussionsPage

/** Loads a page of the current user's discussions; a null cursor gives the first page. */
interface DiscussionsLoadInteractor {
    suspend fun execute(cursor: String?): OperationResult<UserDiscussionsPage>
}
