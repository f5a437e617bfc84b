/*
 * Publishes user profile updates: userUpdated sends one, and observeUpdates exposes them as a
 * shared flow.
 */
package com.valvorix.common.common_utils.ui.profile_update_notificator

import com.valvorix.common.common_models.domain.user.UserInfo
import kotlinx.coroutines.flow.SharedFlow

interface ProfileUpdateNotifier {
    fun observeUpdates(): SharedFlow<UserUpdatedEvent>

    suspend fun userUpdated(user: UserInfo)
}
