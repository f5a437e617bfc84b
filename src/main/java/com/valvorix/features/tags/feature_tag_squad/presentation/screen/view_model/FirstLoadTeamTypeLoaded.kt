/*
 * Saves the loaded team type into the state, then loads data for whichever button type is
 * currently selected.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class FirstLoadTeamTypeLoaded(
    private val context: SimpleSyntax<SquadState, *>,
    private val model: SquadViewModel,
) {
    suspend operator fun invoke(type: TeamType) {
        context.reduce {
            state.copy(teamType = type)
        }
        // The team type is stored first, so the load runs against state that already holds it.
        model.loadData(context.state.selectedButtonType)
    }
}
