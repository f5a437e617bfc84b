/*
 * Combines four separately loaded operation results into one TournamentInfoState for the
 * tournament widgets.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.statistics.TournamentStats
import com.valvorix.common.common_models.domain.tournaments.Tournament2
import com.valvorix.common.common_models.domain.transfers.TransfersPage
import com.valvorix.common.common_utils.result_api.getOrNull
import com.valvorix.feature_tags_main_feed.presentation.state.TournamentInfoState

internal class TournamentWidgetsZipper {
    /**
     * The parameter order differs from the field order: m2 holds transfers and m3 holds stats.
     * Each field takes getOrNull of its own result, so each result is unwrapped independently.
     */
    suspend operator fun invoke(
        m1: OperationResult<Tournament2>,
        m2: OperationResult<TransfersPage>,
        m3: OperationResult<TournamentStats>,
        m4: OperationResult<List<Any?>>
    ): TournamentInfoState = TournamentInfoState(
        information = m1.getOrNull(),
        tournamentStats = m3.getOrNull(),
        transfersPage = m2.getOrNull(),
        teaserMatches = m4.getOrNull()
    )
}
