/*
 * Loads a user's UserInfo by id via ProfileRepository.loadUserInfo, returning its result
 * unchanged.
 */
package com.valvorix.feature.feature_profile.domain.interactor.user

internal class GetUserInformationInteractorImpl(
    private val repository: ProfileRepository,
) : GetUserInformationInteractor {
    override suspend fun execute(userId: String) = repository.loadUserInfo(userId)
}
