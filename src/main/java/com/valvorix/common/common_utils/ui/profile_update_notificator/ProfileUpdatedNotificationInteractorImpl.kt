/*
 * Broadcasts profile updates: userUpdated wraps the user in an event and emits it on the IO
 * dispatcher, and observeUpdates hands out a read-only view of the same flow.
 */
package com.valvorix.common.common_utils.ui.profile_update_notificator

import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext

class ProfileUpdatedNotificationInteractorImpl(
    private val dispatcherProvider: DispatcherProvider,
) : ProfileUpdateNotifier {

    /**
     * With no replay or buffer, emit waits for every current subscriber, and updates sent before a
     * subscription are never seen.
     */
    private val profileUpdatedFlow = MutableSharedFlow<UserUpdatedEvent>()

    override fun observeUpdates(): SharedFlow<UserUpdatedEvent> {
        return profileUpdatedFlow.asSharedFlow()
    }

    override suspend fun userUpdated(user: UserInfo) {
        withContext(dispatcherProvider.io()) {
            profileUpdatedFlow.emit(UserUpdatedEvent(user))
        }
    }
}
