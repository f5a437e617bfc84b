/*
 * Contract for pinning a tournament. The OperationResult<Unit> carries only whether
 * saveMcPinnedTournament succeeded.
 */
package com.valvorix.common.common_bl.tournaments.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.tournaments.PinnedTournament

interface PinMcTournamentInteractor {
    suspend operator fun invoke(pinnedTournament: PinnedTournament): OperationResult<Unit>
}
