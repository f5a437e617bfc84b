package com.valvorix.core.core_navigation_api.inner

/**
 * Navigation inside the profile tab (sign-in, sign-up and email verification open within the tab).
 */
interface ProfileTabNavigation {
    fun closeTab()

    fun openSignUp(isFromStartScreen: Boolean)

    fun openEmailVerification(email: String, isFromStartScreen: Boolean)

    fun openProfile(isFromStartScreen: Boolean)
}
