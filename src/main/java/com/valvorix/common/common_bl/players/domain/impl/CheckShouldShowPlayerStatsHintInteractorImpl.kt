package com.valvorix.common.common_bl.players.domain.impl

import com.valvorix.common.common_bl.players.domain.CheckShouldShowPlayerStatsHintInteractor
import com.valvorix.common.common_bl.players.domain.PlayersSettingsRepository
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.getOrNull
import com.valvorix.common.common_utils.result_api.mapSuspend

internal class CheckShouldShowPlayerStatsHintInteractorImpl(
    private val playerStatsSettingsRepository: PlayersSettingsRepository
) : CheckShouldShowPlayerStatsHintInteractor {

    /**
     * Saving runs before loading, so every check writes settings; the save's numeric result is
     * compared with MAX_HINT_SHOWN_COUNT below.
     */
    override suspend fun execute(): OperationResult<Boolean> =
        playerStatsSettingsRepository.saveSettings().mapSuspend { saveSettingsResult ->
            val hintIsInactive = playerStatsSettingsRepository
                .loadSettings()
                .getOrNull()
                ?: false

            // A failed or null load counts as not dismissed. Results of 2 show the hint; 3 hides
            // it.
            !hintIsInactive && saveSettingsResult < MAX_HINT_SHOWN_COUNT
        }

    private companion object {
        // The hint is no longer shown once it has been displayed this many times
        private const val MAX_HINT_SHOWN_COUNT = 3
    }
}
