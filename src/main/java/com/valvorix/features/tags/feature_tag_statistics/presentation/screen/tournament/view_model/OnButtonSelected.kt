/*
 * Switches the screen between players and teams statistics. The chosen type is written into the
 * state first, and the matching ranking load on the view model then runs with the season id read
 * from that state.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.extensions.cast
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.model.StatEntityType
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

// Intent body: stores the selected entity type and loads its ranking stats for the selected season.
internal suspend fun SimpleSyntax<TournamentStatisticsScreenState, *>.onButtonSelected(
    model: TournamentStatisticsViewModel,
    statType: Any,
) {
    statType.cast<StatEntityType>().also { type ->
        reduce {
            model.stateReducer.withEntityType(state, type)
        }
        // This when is exhaustive over StatEntityType, so each new value needs its own load branch
        // here.
        when (type) {
            StatEntityType.PLAYERS -> model.loadPlayersRankingStatsFor(state.selectedSeasonId)
            StatEntityType.TEAMS -> model.loadTeamsRankingStatsFor(state.selectedSeasonId)
        }
    }
}
