/*
 * Suspending step that runs the tournament filters interactor for the view model's tag object id.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

internal class TournamentFiltersLoader(
    private val model: TagTournamentMatchesViewModel
) {
    suspend operator fun invoke(query: String) = model.tournamentFiltersInteractor.execute(
        tagId = model.tagObjectId
    )
}
