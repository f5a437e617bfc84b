/*
 * Thin implementations of the four current-user interactors: each forwards its single call to the
 * injected UserRepository and hands back the repository's OperationResult as is, so sign-in checks
 * and error handling live in the repository. They hold no state beyond that repository reference.
 */
package com.valvorix.common.common_bl.user.data

import com.valvorix.common.common_bl.user.domain.AddPremiumForCurrentUserInteractor
import com.valvorix.common.common_bl.user.domain.CurrentUserAuthTokenInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_bl.user.domain.UserRepository
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource

class CurrentUserAuthTokenInteractorImpl(private val repository: UserRepository) : CurrentUserAuthTokenInteractor {
    override suspend fun getAuthToken() = repository.getCurrentUserToken()
}

class GetCurrentUserIdInteractorImpl(private val repository: UserRepository) : GetCurrentUserIdInteractor {
    override suspend fun execute() = repository.getCurrentUserId()
}

class GetCurrentUserInfoInteractorImpl(private val repository: UserRepository) : GetCurrentUserInfoInteractor {
    override suspend fun execute() = repository.getCurrentUserInfo()
}

/**
 * Only a signed-in user can hold premium on the server; without one the repository's
 * NotAuthException comes back as the error.
 */
class AddPremiumForCurrentUserInteractorImpl(
    private val repository: UserRepository,
    @Suppress("UNUSED_PARAMETER") userDataLocalSource: UserSettingsDataSource,
) : AddPremiumForCurrentUserInteractor {
    /**
     * profileId goes on as the user to subscribe to; the signed-in user's own id is looked up
     * inside the repository, not here.
     */
    override suspend fun execute(profileId: String) = repository.addSubscriptionToCurrentUser(profileId)
}
