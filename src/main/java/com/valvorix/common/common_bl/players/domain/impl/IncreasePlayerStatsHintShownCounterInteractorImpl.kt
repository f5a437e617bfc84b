/*
 * Raises the stored player-stats hint shown count by one through PlayersSettingsRepository,
 * exposed under the PlayerAwardsRepository method loadAwards.
 */
package com.valvorix.common.common_bl.players.domain.impl

import com.valvorix.common.common_bl.players.domain.IncreasePlayerStatsHintShownCounterInteractor
import com.valvorix.common.common_bl.players.domain.PlayersSettingsRepository
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.flatMapSuspend

/**
 * Keeps no count of its own and rereads the stored value on each call, so a stored 2 becomes 3 and
 * a following call turns it into 4.
 */
internal class IncreasePlayerStatsHintShownCounterInteractorImpl(
    private val playerStatsSettingsRepository: PlayersSettingsRepository
) : IncreasePlayerStatsHintShownCounterInteractor {
    /**
     * Reads the stored count and writes it back one higher; a failed read writes nothing.
     */
    override suspend fun loadAwards(): OperationResult<Unit> =
        playerStatsSettingsRepository.getHintShownCount().flatMapSuspend { shownCount ->
            playerStatsSettingsRepository.setHintShownCount(shownCount + 1)
        }
}
