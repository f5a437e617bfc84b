package com.valvorix.common.common_main.navigation

import com.github.terrakok.cicerone.Router
import com.valvorix.core.core_navigation_api.AppRouter
import com.valvorix.core.core_navigation_api.inner.ProfileTabNavigation
import com.valvorix.feature.feature_profile.navigation.ProfileScreens

/**
 * The auth steps of the profile tab. Screens opened from the start screen are not inner (they
 * stand alone); from the tab they are. Finishing returns to the main tabs.
 */
class ProfileTabNavigationImpl(
    private val router: Router,
    private val appRouter: AppRouter,
) : ProfileTabNavigation {

    override fun closeTab() = router.exit()

    override fun openSignUp(isFromStartScreen: Boolean) =
        router.navigateTo(ProfileScreens.signUpScreen(!isFromStartScreen))

    override fun openEmailVerification(email: String, isFromStartScreen: Boolean) =
        router.navigateTo(ProfileScreens.emailVerificationScreen(email, !isFromStartScreen))

    override fun openProfile(isFromStartScreen: Boolean) = appRouter.backToMain()
}
