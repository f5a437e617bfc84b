/*
 * Exposes the authorized state as a Flow, plus a suspending call that publishes a change to it.
 */
package com.valvorix.common.common_utils.auth.notification

import kotlinx.coroutines.flow.Flow

interface AuthorizedStatusInteractor {
    fun getAuthorizedStatus(): Flow<Boolean>

    suspend fun notifyAuthorizedStatusChanged(newStatus: Boolean)
}
