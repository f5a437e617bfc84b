/*
 * Saves an edited profile by passing the UserInfo to ProfileRepository.editProfile and returning
 * its OperationResult<UserInfo> unchanged; no validation or mapping happens in between.
 */
package com.valvorix.feature.feature_profile.domain.interactor.edit.impl

import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.feature.feature_profile.domain.interactor.edit.EditUserInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.ProfileRepository

internal class EditUserInteractorImpl(
    private val repository: ProfileRepository,
) : EditUserInteractor {
    override suspend fun execute(user: UserInfo) = repository.editProfile(user)
}
