package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.view_model

internal class OpenProfileNotificationsAction(
    private val model: MatchesByCountryViewModel,
) {
    /**
     * Only whether target is empty matters; its content is never passed on.
     */
    suspend operator fun invoke(target: String) {
        // Only the second flag is passed explicitly, the others keep their defaults
        if (target.isEmpty()) model.navigator.openNotifications(isRoot = false) else model.navigator.openNotificationsScreen()
    }
}
