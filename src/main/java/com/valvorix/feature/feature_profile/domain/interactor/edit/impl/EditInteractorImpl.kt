/*
 * Gives the edit screen its avatar upload url by returning ProfileRepository.loadUploadUrl's
 * OperationResult unchanged; each execute call asks the repository again, with no caching.
 */
package com.valvorix.feature.feature_profile.domain.interactor.edit.impl

import com.valvorix.feature.feature_profile.domain.interactor.edit.EditInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.ProfileRepository

internal class EditInteractorImpl(
    private val repository: ProfileRepository,
) : EditInteractor {
    override suspend fun execute() = repository.loadUploadUrl()
}
