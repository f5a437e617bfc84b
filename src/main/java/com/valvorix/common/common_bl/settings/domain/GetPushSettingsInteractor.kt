package com.valvorix.common.common_bl.settings.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_settings.domain.models.NotificationSettings

/**
 * Reads the push notification settings of the user.
 */
interface GetPushSettingsInteractor {
    suspend fun execute(): OperationResult<NotificationSettings>
}
