/*
 * Builds Cicerone fragment screens for the profile flow, so a router can open the main profile and
 * the shared auth screens. Each function only captures its arguments. The fragment itself is
 * created inside the lambda when the navigator needs it, not when the function is called.
 */
package com.valvorix.feature.feature_profile.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.valvorix.core.core_auth.presentation.screen.email_verification.ProfileEmailVerificationFragment
import com.valvorix.core.core_auth.presentation.screen.reset_password.ProfileResetPasswordFragment
import com.valvorix.core.core_auth.presentation.screen.sign_in.ProfileSignInFragment
import com.valvorix.core.core_auth.presentation.screen.sign_up.ProfileSignUpFragment
import com.valvorix.feature.feature_profile.presentation.screen.profile.main.ProfileMainFragment

object ProfileScreens {

    /**
     * Verification opened from here never runs as part of sign-up, and only the email and inner
     * mode vary per call.
     */
    fun emailVerificationScreen(email: String, isInnerMode: Boolean): FragmentScreen = FragmentScreen {
        ProfileEmailVerificationFragment.newInstance(
            email = email,
            innerMode = isInnerMode,
            requiredAuth = false,
            onboardingFlow = false,
        )
    }

    fun mainScreen(userId: String): FragmentScreen = FragmentScreen { ProfileMainFragment.newInstance(userId = userId) }

    /**
     * Takes no arguments, because inner mode and registration flow are both fixed to false.
     */
    fun resetPasswordScreen(): FragmentScreen = FragmentScreen {
        ProfileResetPasswordFragment.newInstance(
            isInnerMode = false,
            logoutOnSuccess = false,
            onboardingFlow = false,
        )
    }

    /**
     * Sign-in and sign-up are built the same way through their fragment factories, each passing
     * the caller's inner mode.
     */
    fun signInScreen(isInnerMode: Boolean): FragmentScreen = FragmentScreen {
        ProfileSignInFragment.newInstance(innerMode = isInnerMode)
    }

    fun signUpScreen(isInnerMode: Boolean): FragmentScreen = FragmentScreen {
        ProfileSignUpFragment.newInstance(innerMode = isInnerMode)
    }
}
