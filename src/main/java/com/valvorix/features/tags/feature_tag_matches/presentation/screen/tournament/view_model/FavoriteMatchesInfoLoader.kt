/*
 * Suspending step that takes a matches page and returns the result of the view model's favorite
 * matches info interactor.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.match.MatchesPage

internal class FavoriteMatchesInfoLoader(
    private val model: TagTournamentMatchesViewModel
) {
    suspend operator fun invoke(matches: MatchesPage) = model.favoriteMatchesInfoInteractor.execute()
}
