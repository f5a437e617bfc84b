/*
 * Switches the selected team-rank tournament and rebuilds the feed items for it, doing nothing
 * when the same tournament is picked again.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedEvent
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun MainFeedViewModel.selectTeamRankTournament(
    intent: SimpleSyntax<MainFeedScreenState, MainFeedEvent>,
    tournamentId: String,
) {
    if (tournamentId != intent.state.selectedTeamRankTournamentId) {
        intent.reduce { mainFeedState.withSelectedTournamentId(state, tournamentId) }
        // Items are rebuilt in a second reduce, so they see the state that already holds the new
        // id.
        intent.reduce { mainFeedState.withRebuiltItems(state) }
    }
}
