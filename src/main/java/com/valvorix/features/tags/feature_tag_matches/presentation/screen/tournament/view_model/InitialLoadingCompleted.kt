/*
 * When initial loading completes, asks the view model to reload matches.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel

/**
 * Marked internal, so it is visible only within its module.
 */
internal class InitialLoadingCompleted(
    private val model: TagTournamentMatchesViewModel,
) : suspend (List<MatchTeaserUIModel>) -> Unit {
    override suspend fun invoke(matches: List<MatchTeaserUIModel>) {
        model.reloadMatches()
    }
}
