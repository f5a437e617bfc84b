/*
 * Implements the profile repository. Each operation wraps one network-source or image-uploader
 * call in resultHandler.catchingResult and chains onError, so every failure is logged through
 * AppLogger before the OperationResult reaches the caller. Post-listing and user-info calls first
 * read the current user id, and where needed the locale code, from the local settings sources,
 * then forward them with the request. deleteAccount adds a filter and toUnit step after the
 * network call. All fields are read-only injected sources, so the class keeps no state of its own
 * between calls.
 */
package com.valvorix.feature.feature_profile.data.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.posts.PostStatus
import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.common.common_utils.result_api.filter
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_api.toUnit
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.common.common_utils.upload.ImageUploader
import com.valvorix.core.core_network.source.ProfileNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.feature.feature_profile.domain.interactor.user.ProfileRepository

/**
 * The two settings sources supply only per-request context: the current user id and the locale
 * code. The network source and the uploader do the actual work.
 */
internal class ProfileRepositoryImpl(
    private val profileNetworkSource: ProfileNetworkSource,
    private val userDataLocalSource: UserSettingsDataSource,
    private val settingsLocalSource: MainSettingsDataSource,
    private val uploadMultipartUtility: ImageUploader,
    private val resultHandler: ResultCatcher,
) : ProfileRepository {

    /**
     * Returns the OperationResult from catchingResult unchanged; onError only logs and does not
     * alter it.
     */
    override suspend fun deleteUserOwnPost(postId: String): OperationResult<Unit> {
        return resultHandler.catchingResult {
            profileNetworkSource.deleteUserOwnPost(postId)
        }.onError { error ->
            logDeleteUserOwnPostError(error)
        }
    }

    override suspend fun loadCurrentUserHasPosts(postStatus: PostStatus): OperationResult<Boolean> {
        return resultHandler.catchingResult {
            // The status argument lets the same endpoint answer for different post states, such as
            // published posts versus drafts.
            profileNetworkSource.loadCurrentUserHasPosts(status = postStatus)
        }.onError { error ->
            logLoadCurrentUserHasPostsError(error)
        }
    }

    /**
     * Because onError follows filter, an error produced by filter is logged as well as a thrown
     * one. toUnit comes last, so callers see only success or failure, never the Boolean.
     */
    override suspend fun deleteAccount(): OperationResult<Unit> {
        return resultHandler.catchingResult {
            profileNetworkSource.deleteAccount()
        }.filter { it.not() }
            .onError(AppLogger::logThrowable)
            .toUnit()
    }

    override suspend fun loadUserPostsDrafts(pageSize: Int, pageNumber: Int) =
        resultHandler.catchingResult {
            // The id may be null and is forwarded as null. The variable named timeZoneId holds
            // getLocaleCode() and is sent as language.
            val userToken: String? = userDataLocalSource.getUserId()
            val timeZoneId = settingsLocalSource.getLocaleCode()
            profileNetworkSource.loadUserPostsDrafts(
                limit = pageSize,
                page = pageNumber,
                currentUserId = userToken,
                language = timeZoneId,
            )
        }.onError { error ->
            logLoadUserPostsDraftsError(error)
        }

    /**
     * Returns the result type inferred from editUser; the user object is sent as given.
     */
    override suspend fun editProfile(user: UserInfo) =
        resultHandler.catchingResult {
            profileNetworkSource.editUser(user)
        }.onError { error ->
            logEditProfileError(error)
        }

    override suspend fun loadUserInfo(userId: String) =
        resultHandler.catchingResult {
            // The userId argument names the profile being viewed. currentUserId identifies the
            // caller and may be null.
            val userToken: String? = userDataLocalSource.getUserId()
            profileNetworkSource.loadUserInfo(
                userId = userId,
                currentUserId = userToken,
            )
        }.onError { error ->
            logLoadUserInfoError(error)
        }

    override suspend fun loadUserPosts(
        userId: String,
        pageSize: Int,
        pageNumber: Int,
        postStatus: PostStatus,
        tagsIdsFilter: List<String>?
    ) = resultHandler.catchingResult {
        // The nullable tag filter is forwarded unchanged as searchTags, so a null value reaches
        // the network source as null.
        val userToken: String? = userDataLocalSource.getUserId()
        val timeZoneId: String = settingsLocalSource.getLocaleCode()
        profileNetworkSource.loadUserPosts(
            userId = userId,
            limit = pageSize,
            page = pageNumber,
            currentUserId = userToken,
            language = timeZoneId,
            status = postStatus,
            searchTags = tagsIdsFilter,
        )
    }.onError { error ->
        logLoadUserPostsError(error)
    }

    override suspend fun uploadImage(
        uploadUrl: String,
        image: String,
    ): OperationResult<String> {
        return resultHandler.catchingResult {
            // The upload URL and image string are passed through unchanged. Any failure surfaces
            // as one logged error.
            uploadMultipartUtility.uploadImageWithRetry(uploadUrl, image)
        }.onError { error ->
            logUploadImageError(error)
        }
    }

    override suspend fun loadUploadUrl(): OperationResult<String> {
        return resultHandler.catchingResult {
            profileNetworkSource.getImageUploadUrl()
        }.onError { error ->
            logLoadUploadUrlError(error)
        }
    }

    /**
     * This helper and the ones below each delegate to AppLogger.logThrowable, the same logger
     * deleteAccount references directly.
     */
    private fun logLoadUserInfoError(error: Throwable) {
        AppLogger.logThrowable(error)
    }

    private fun logEditProfileError(error: Throwable) {
        AppLogger.logThrowable(error)
    }

    private fun logLoadUserPostsError(error: Throwable) {
        AppLogger.logThrowable(error)
    }

    private fun logLoadCurrentUserHasPostsError(error: Throwable) {
        AppLogger.logThrowable(error)
    }

    private fun logLoadUserPostsDraftsError(error: Throwable) {
        AppLogger.logThrowable(error)
    }

    private fun logDeleteUserOwnPostError(error: Throwable) {
        AppLogger.logThrowable(error)
    }

    private fun logLoadUploadUrlError(error: Throwable) {
        AppLogger.logThrowable(error)
    }

    private fun logUploadImageError(error: Throwable) {
        AppLogger.logThrowable(error)
    }
}
