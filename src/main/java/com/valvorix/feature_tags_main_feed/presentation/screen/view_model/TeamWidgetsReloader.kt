/*
 * Reloads the view model's players when invoked with a team info state.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.feature_tags_main_feed.presentation.state.TeamInfoState

internal class TeamWidgetsReloader(private val model: MainFeedViewModel) {
    /**
     * The state argument is not read; every call reloads players the same way.
     */
    suspend operator fun invoke(state: TeamInfoState) {
        model.reloadPlayers()
    }
}
