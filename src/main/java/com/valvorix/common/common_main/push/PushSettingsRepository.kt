package com.valvorix.common.common_main.push

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Sends the device's push token and its per-kind push switches to the server.
 */
interface PushSettingsRepository {
    suspend fun setPushSocialEnabled(token: String, language: String, social: Boolean, newsOn: Boolean): OperationResult<Unit>

    suspend fun setPushMatchesEnabled(token: String, language: String, enabled: Boolean, secondary: Boolean): OperationResult<Unit>

    suspend fun setPushNewsEnabled(token: String, language: String, enabled: Boolean): OperationResult<Unit>
}
