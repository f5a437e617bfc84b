/*
 * Answers whether the current user has posts of a given PostStatus by passing it to
 * ProfileRepository.loadCurrentUserHasPosts unchanged.
 */
package com.valvorix.feature.feature_profile.domain.interactor.user

import com.valvorix.common.common_models.domain.posts.PostStatus

internal class UserPlanInteractorImpl(
    private val repository: ProfileRepository,
) : UserPlanInteractor {
    override suspend fun getPosts(postStatus: PostStatus) = repository.loadCurrentUserHasPosts(postStatus)
}
