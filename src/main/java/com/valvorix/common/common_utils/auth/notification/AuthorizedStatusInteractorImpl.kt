/*
 * Broadcasts authorization status changes: notifyAuthorizedStatusChanged emits on the computation
 * dispatcher, and getAuthorizedStatus gives every caller a read-only view of the same flow.
 */
package com.valvorix.common.common_utils.auth.notification

import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext

class AuthorizedStatusInteractorImpl(
    private val dispatcherProvider: DispatcherProvider,
) : AuthorizedStatusInteractor {

    /**
     * With no replay or buffer, emit suspends until current collectors take the value, and
     * collectors that subscribe later never see it.
     */
    private val authorizedStatusFlow = MutableSharedFlow<Boolean>()

    override fun getAuthorizedStatus() = authorizedStatusFlow.asSharedFlow()

    override suspend fun notifyAuthorizedStatusChanged(newStatus: Boolean) = withContext(dispatcherProvider.computation()) {
        authorizedStatusFlow.emit(newStatus)
    }
}
