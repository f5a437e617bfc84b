package com.valvorix.feature.feature_profile.domain.interactor.edit

import com.valvorix.common.common_models.domain.OperationResult

interface AvatarUploader {
    /** Uploads the image to uploadUrl and gives back the avatar url. */
    suspend fun upload(uploadUrl: String, image: String?): OperationResult<String>
}
