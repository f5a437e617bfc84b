/*
 * Stores the team tournament promotion data in the screen state through the reducer in one Orbit
 * reduce step. A null promotion is forwarded as is, leaving its handling to the reducer.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.team.TeamTournamentPromotionData
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

suspend fun TableViewModel.loadTeamTournamentPromotionIntent(
    context: SimpleSyntax<TableScreenState, *>,
    promotion: TeamTournamentPromotionData?,
) {
    context.reduce {
        stateReducer.setTeamTournamentPromotion(state, promotion)
    }
}
