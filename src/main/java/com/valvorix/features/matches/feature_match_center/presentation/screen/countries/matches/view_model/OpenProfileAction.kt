/*
 * Forwards a request to open the given user's profile to the view model's navigator.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.view_model

internal class OpenProfileAction(
    private val model: MatchesByCountryViewModel
) {
    suspend operator fun invoke(userId: String) {
        model.navigator.openProfile(userId)
    }
}
