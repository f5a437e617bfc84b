/*
 * Declares one suspend check that returns an OperationResult of Boolean.
 */
package com.valvorix.common.common_bl.players.domain

import com.valvorix.common.common_models.domain.OperationResult

interface CheckShouldShowPlayerStatsHintInteractor {
    suspend fun execute(): OperationResult<Boolean>
}
