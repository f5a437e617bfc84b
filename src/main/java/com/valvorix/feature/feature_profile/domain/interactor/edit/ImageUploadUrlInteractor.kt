/*
 * Contract for fetching the avatar upload url as a String in OperationResult.
 */
package com.valvorix.feature.feature_profile.domain.interactor.edit

import com.valvorix.common.common_models.domain.OperationResult

interface ImageUploadUrlInteractor {
    suspend fun execute(): OperationResult<String>
}
