/*
 * Applies freshly loaded tournament seasons to the Orbit state inside the given intent, then
 * triggers the view model's button selection again. The season list is always replaced. The chosen
 * season is kept if one is set, or else derived from the loaded data, and the button selection
 * runs only after that reduce.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.statistics.StatisticsTournamentSeasonsData
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ReloadDataReduceLambda(
    private val intent: SimpleSyntax<TournamentStatisticsScreenState, *>,
    private val viewModel: TournamentStatisticsViewModel,
) {
    private fun SimpleContext<TournamentStatisticsScreenState>.reduceState(
        seasonsData: StatisticsTournamentSeasonsData,
    ): TournamentStatisticsScreenState = state.copy(
        // Without a selected season, pick the current season, else the first one.
        selectedSeasonId = if (state.selectedSeasonId.isNullOrEmpty()) {
            val currentSeasonId = seasonsData.currentSeason?.id
            // Example: seasons [a, b] with current season b gives b. If the current season is c,
            // which is not in the list, this gives a. An empty list gives null.
            seasonsData.seasons.firstOrNull { season -> season.id == currentSeasonId }?.id
                ?: seasonsData.seasons.firstOrNull()?.id
        } else {
            state.selectedSeasonId
        },
        seasons = seasonsData.seasons
    )

    suspend operator fun invoke(seasonsData: StatisticsTournamentSeasonsData) {
        intent.reduce { this.reduceState(seasonsData) }
        // This runs after the reduce, so intent.state already holds the new seasons and selected
        // id. The statEntityType passed in is the unchanged one from the state.
        viewModel.onButtonSelected(intent.state.statEntityType)
    }
}
