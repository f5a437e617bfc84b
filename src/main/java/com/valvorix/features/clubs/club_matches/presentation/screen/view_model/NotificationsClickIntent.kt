package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

internal fun ClubMatchesViewModel.handleNotificationsClick(url: String) {
    // An empty url sends the user to auth. The url itself is never opened.
    if (url.isEmpty()) navigator.openAuth(closeAfterAuth = false) else navigator.openNotifications()
}
