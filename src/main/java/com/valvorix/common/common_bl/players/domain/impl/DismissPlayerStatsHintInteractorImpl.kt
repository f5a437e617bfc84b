/*
 * Marks the player-stats hint dismissed by forwarding to PlayersSettingsRepository.dismissHint and
 * returning its OperationResult unchanged.
 */
package com.valvorix.common.common_bl.players.domain.impl

import com.valvorix.common.common_bl.players.domain.DismissPlayerStatsHintInteractor
import com.valvorix.common.common_bl.players.domain.PlayersSettingsRepository
import com.valvorix.common.common_models.domain.OperationResult

internal class DismissPlayerStatsHintInteractorImpl(
    private val playerStatsSettingsRepository: PlayersSettingsRepository
) : DismissPlayerStatsHintInteractor {
    /**
     * Adds no checks or error handling of its own.
     */
    override suspend fun execute(): OperationResult<Unit> = playerStatsSettingsRepository.dismissHint()
}
