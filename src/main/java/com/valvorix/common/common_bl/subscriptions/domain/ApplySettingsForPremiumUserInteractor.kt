package com.valvorix.common.common_bl.subscriptions.domain

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Grants premium to the current user for the purchase profile and marks the subscription active in the network settings.
 */
interface ApplySettingsForPremiumUserInteractor {
    suspend fun execute(profileId: String): OperationResult<Unit>
}
