/*
 * Answers current-user questions by reading the id and token stored in the user settings and, for
 * profile data and subscriptions, by calling the profile network source. Every public method runs
 * its body inside resultHandler.catchingResult, so any exception thrown in the body,
 * NotAuthException included, reaches catchingResult rather than the caller directly.
 */
package com.valvorix.common.common_bl.user.data

import com.valvorix.common.common_bl.user.domain.UserRepository
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.common.common_models.domain.NotAuthException
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.source.ProfileNetworkSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource

/**
 * A user counts as signed in once the user settings hold an id; calls that need one fail with
 * NotAuthException otherwise.
 */
class UserRepositoryImpl(
    private val userSettingsDataSource: UserSettingsDataSource,
    private val profileNetworkSource: ProfileNetworkSource,
    private val resultHandler: ResultCatcher,
    @Suppress("UNUSED_PARAMETER") appTypeHolder: AppTypeHolder,
) : UserRepository {

    override suspend fun getCurrentUserId(): OperationResult<String> = resultHandler.catchingResult {
        signedInUserId()
    }

    override suspend fun getCurrentUserToken(): OperationResult<String> = resultHandler.catchingResult {
        // An empty stored token counts as signed out: ifEmpty runs its block only for a
        // zero-length string, and that block throws.
        userSettingsDataSource.getUserToken().ifEmpty { throw NotAuthException() }
    }

    override suspend fun getCurrentUserInfo(): OperationResult<UserInfo> = resultHandler.catchingResult {
        val userId = signedInUserId()
        // The same id fills both parameters, so the profile is loaded as seen by its own owner.
        profileNetworkSource.loadUserInfo(userId = userId, currentUserId = userId)
    }

    override suspend fun addSubscriptionToCurrentUser(profileId: String): OperationResult<Unit> =
        resultHandler.catchingResult {
            // signedInUserId() runs while the arguments are built, so with no stored id the throw
            // happens before any network request is made.
            profileNetworkSource.addSubscriptionToUser(userId = signedInUserId(), userIdToSubscribe = profileId)
        }

    private suspend fun signedInUserId(): String =
        userSettingsDataSource.getUserId().ifEmpty { throw NotAuthException() }
}
