/*
 * Stores a loaded team list in the screen state through the reducer. It then starts the follow-up
 * loads for tournament teasers, top players and team promotion access.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.table.TableTeamItemModel
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun TableViewModel.reduceTeams(
    intent: SimpleSyntax<TableScreenState, *>,
    teams: List<TableTeamItemModel>,
) {
    intent.reduce {
        stateReducer.reduceTeams(
            state = state,
            teams = teams,
        )
    }

    // These calls come after the reduce, so they run with the new teams already in the state.
    loadTournamentTeasersAndTopPlayersOptionalAccess()
    loadTeamTournamentPromotionAccess()
}
