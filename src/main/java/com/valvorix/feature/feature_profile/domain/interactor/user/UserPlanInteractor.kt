package com.valvorix.feature.feature_profile.domain.interactor.user

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.posts.PostStatus

interface UserPlanInteractor {
    /** Whether the current user has posts with this status. */
    suspend fun getPosts(postStatus: PostStatus): OperationResult<Boolean>
}
