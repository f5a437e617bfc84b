package com.valvorix.features.onboarding.presentation.screen.side_effect

/**
 * One-off effects of the onboarding screen: an auth error to show, a request for the notification
 * permission and a move of the pager to a page.
 */
sealed interface OnboardingScreenSideEffect {
    data object AuthErrorEffect : OnboardingScreenSideEffect

    data object RequestNotifications : OnboardingScreenSideEffect

    data class ScrollToPage(val page: Int) : OnboardingScreenSideEffect
}
