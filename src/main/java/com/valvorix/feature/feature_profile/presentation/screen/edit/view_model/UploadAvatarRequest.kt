/*
 * Uploads the picked image through the interactor and returns its string result. A null avatar is
 * sent as an empty string.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit.view_model

internal suspend fun uploadAvatarRequest(
    model: ProfileEditViewModel,
    imagePath: String,
    avatar: String?,
): String {
    return model.uploadImageInteractor.upload(imagePath, avatar ?: "")
}
