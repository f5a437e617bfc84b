/*
 * Contract for building the support letter (address, subject, text) as EmailContent inside
 * OperationResult.
 */
package com.valvorix.feature.feature_profile.domain.interactor.settings

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.settings.EmailContent

interface GetSupportEmailModelInteractor {
    suspend fun getSupportEmailModel(): OperationResult<EmailContent>
}
