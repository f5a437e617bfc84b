package com.valvorix.common.common_bl.players.domain

import com.valvorix.common.common_models.domain.OperationResult

/**
 * All four are suspend calls over the player-stats hint settings: getHintDismissed reads whether
 * the hint was dismissed, getHintShownCount reads how often it was shown, setHintShownCount stores
 * that count and dismissHint marks the hint dismissed.
 */
interface PlayersSettingsRepository {
    suspend fun getHintDismissed(): OperationResult<Boolean>

    suspend fun getHintShownCount(): OperationResult<Int>

    suspend fun setHintShownCount(count: Int): OperationResult<Unit>

    suspend fun dismissHint(): OperationResult<Unit>
}
