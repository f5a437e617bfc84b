/*
 * Calls the team filters interactor with the view model's tagObjectId and returns its result.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

internal suspend fun TagTeamMatchesViewModel.loadTeamFilters() =
    teamFiltersInteractor(tagObjectId)
