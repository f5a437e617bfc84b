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
     * The shown count is read before the dismissed flag; the count is compared with
     * MAX_HINT_SHOWN_COUNT below.
     */
    override suspend fun execute(): OperationResult<Boolean> =
        playerStatsSettingsRepository.getHintShownCount().mapSuspend { shownCount ->
            val hintIsDismissed = playerStatsSettingsRepository
                .getHintDismissed()
                .getOrNull()
                ?: false

            // A failed or null load counts as not dismissed. Counts of 2 show the hint; 3 hides
            // it.
            !hintIsDismissed && shownCount < MAX_HINT_SHOWN_COUNT
        }

    private companion object {
        // The hint is no longer shown once it has been displayed this many times
        private const val MAX_HINT_SHOWN_COUNT = 3
    }
}
