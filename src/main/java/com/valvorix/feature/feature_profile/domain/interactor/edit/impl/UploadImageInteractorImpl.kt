/*
 * Implements AvatarUploader over ProfileRepository.uploadImage: the upload url is passed on as
 * given, a null image becomes an empty string through orEmpty, and the repository's
 * OperationResult<String> is returned unchanged.
 */
package com.valvorix.feature.feature_profile.domain.interactor.edit.impl

import com.valvorix.common.common_utils.util.FilePathUtil
import com.valvorix.feature.feature_profile.domain.interactor.edit.AvatarUploader
import com.valvorix.feature.feature_profile.domain.interactor.user.ProfileRepository

internal class UploadImageInteractorImpl(
    private val repository: ProfileRepository,
    private val filePathUtil: FilePathUtil,
) : AvatarUploader {
    override suspend fun upload(uploadUrl: String, image: String?) =
        repository.uploadImage(uploadUrl = uploadUrl, image = image.orEmpty())
}
