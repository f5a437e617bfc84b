/*
 * Decides from the match details already held in screen state whether to fetch the league table.
 * It returns either the fetch result or a success with no table.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match_new.MatchDetails
import com.valvorix.common.common_models.domain.table.TableModel
import com.valvorix.common.common_utils.result_api.success
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class InitialLoadingMatchCheck(
    private val intent: SimpleSyntax<MatchTableState, *>,
    private val viewModel: MatchTableViewModel,
) {
    suspend operator fun invoke(matchInfo: MatchDetails): OperationResult<TableModel?> {
        // Таблицу грузим, только если у матча есть турнир и команды
        return if (intent.state.matchDetails?.hasTournament() != true) {
            // A null matchDetails also ends up here, because null is not equal to true, so no
            // network call is made.
            success(null)
        } else {
            val matchInfo = intent.state.matchDetails
            // The fetch is keyed by the view model's matchId. With a tournament but no teams, the
            // result is success(null).
            if (matchInfo?.hasTeams() == true) viewModel.fifaTableInteractor(matchId = viewModel.matchId)
            else success(null)
        }
    }
}
