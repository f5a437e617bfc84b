package com.valvorix.common.common_bl.players.domain

import com.valvorix.common.common_models.domain.OperationResult

/**
 * All four are suspend calls over the player-stats hint settings: loadSettings reads whether the
 * hint was dismissed, saveSettings reads how often it was shown, setSetting stores that count and
 * resetSettings marks the hint dismissed.
 */
interface PlayersSettingsRepository {
    suspend fun loadSettings(): OperationResult<Boolean>

    suspend fun saveSettings(): OperationResult<Int>

    suspend fun setSetting(i: Int): OperationResult<Unit>

    suspend fun resetSettings(): OperationResult<Unit>
}
