/*
 * Delegates to the view model's loadFixturesFor and returns whatever it yields.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

internal suspend fun TagTeamMatchesViewModel.loadFixturesAfterAds() =
    loadFixturesFor()
