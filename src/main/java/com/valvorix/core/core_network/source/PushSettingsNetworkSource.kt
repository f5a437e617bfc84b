/*
 * Declares the push settings calls, each keyed by a push token: social, match and news switches,
 * match events and social updates, and removing a token for a user. Return types differ: some
 * return OperationResult, updateSocialNotifications a Boolean, the rest nothing.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.OperationResult

interface PushSettingsNetworkSource {
    suspend fun setPushSocialEnabled(token: String, language: String, social: Boolean, newsOn: Boolean)

    suspend fun setPushMatchesEnabled(
        token: String,
        language: String = "",
        enable: Boolean,
        secondary: Boolean = false,
    ): OperationResult<Unit>

    suspend fun setPushNewsEnabled(token: String, enable: Boolean, language: String): OperationResult<Unit>

    suspend fun deletePushToken(pushToken: String, userId: String)

    suspend fun updateMatchEvents(pushToken: String, state: Boolean, pushNewsEnabled: Boolean): OperationResult<Unit>

    suspend fun updateSocialNotifications(pushToken: String, state: Boolean, pushNewsEnabled: Boolean): Boolean

    suspend fun updateNewsPush(pushToken: String, state: Boolean, language: String): OperationResult<Unit>
}
