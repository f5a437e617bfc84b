/*
 * Triggers the view model's reloadMatches; this path does not reduce the state directly.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel

internal suspend fun TagTeamMatchesViewModel.reloadMatchesIntent(list: List<MatchTeaserUIModel>) {
    reloadMatches()
}
