/*
 * Each of the four methods wraps exactly one MainSettingsDataSource call in
 * resultCatcher.catchingResult, so callers receive an OperationResult instead of the raw value.
 * The increase-counter interactor chains getHintShownCount and setHintShownCount through
 * PlayersSettingsRepository, and the dismiss interactor calls dismissHint.
 */
package com.valvorix.common.common_bl.players.data

import com.valvorix.common.common_bl.players.domain.PlayersSettingsRepository
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

/**
 * Keeps the player-stats hint state in the main settings: whether it was dismissed and how many
 * times it was shown.
 */
internal class PlayerStatsSettingsRepositoryImpl(
    private val settingsLocalSource: MainSettingsDataSource,
    private val resultCatcher: ResultCatcher,
) : PlayersSettingsRepository {

    override suspend fun getHintDismissed(): OperationResult<Boolean> = resultCatcher.catchingResult {
        settingsLocalSource.getPlayerMatchStatsHintDismissed()
    }

    override suspend fun getHintShownCount(): OperationResult<Int> = resultCatcher.catchingResult {
        settingsLocalSource.getPlayerMatchStatsHintShownCount()
    }

    /**
     * Stores count exactly as given; incrementing is left to the caller.
     */
    override suspend fun setHintShownCount(count: Int): OperationResult<Unit> = resultCatcher.catchingResult {
        settingsLocalSource.setPlayerMatchStatsHintShownCount(count)
    }

    /**
     * Always writes true; no method here sets the flag back to false.
     */
    override suspend fun dismissHint(): OperationResult<Unit> = resultCatcher.catchingResult {
        settingsLocalSource.setPlayerMatchStatsHintDismissed(true)
    }
}
