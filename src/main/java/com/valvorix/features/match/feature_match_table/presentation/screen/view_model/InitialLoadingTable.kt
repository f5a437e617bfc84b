/*
 * Stores the league table result in the screen state through the reducer.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.table.TableModel
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class InitialLoadingTable(
    private val intent: SimpleSyntax<MatchTableState, *>,
    private val viewModel: MatchTableViewModel,
) {
    suspend operator fun invoke(table: TableModel?) {
        // A null table, as InitialLoadingMatchCheck returns when no fetch is made, goes to the
        // reducer unchanged.
        intent.reduce { viewModel.screenReducer.onTableLoaded(state, table = table) }
    }
}
