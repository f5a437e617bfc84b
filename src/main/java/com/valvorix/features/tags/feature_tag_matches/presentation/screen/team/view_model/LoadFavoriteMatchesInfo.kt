/*
 * Suspends on the view model's favorite-matches interactor and returns its result unchanged.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

internal suspend fun TagTeamMatchesViewModel.loadFavoriteMatchesInfo() =
    favoriteMatchesInfoInteractor()
