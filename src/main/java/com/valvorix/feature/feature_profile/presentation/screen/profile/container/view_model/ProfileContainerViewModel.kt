/*
 * Keeps the header state in an Orbit container and owns a Cicerone whose router drives the nested
 * profile navigation. The screen attaches its navigator with attachRouter and removes it in
 * onScreenPaused, and calls setHasChildFragments, which resolves whose profile this is, sets the
 * header flags, opens the root screen if needed and loads the premium and unread data. For the
 * own-profile tab, every authorized-status emission repeats that with a fresh root.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.container.view_model

import androidx.lifecycle.ViewModel
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Router
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.result_api.getOrNull
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.feature.feature_profile.navigation.ProfileScreens
import com.valvorix.feature.feature_profile.presentation.screen.profile.container.state.ProfileContainerSideEffect
import com.valvorix.feature.feature_profile.presentation.screen.profile.container.state.ProfileContainerState
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * Drives the profile container: its nested Cicerone router shows the profile of [userId] (the
 * current user's when empty), or sign-in for a guest; the header actions follow whose profile it
 * is.
 */
class ProfileContainerViewModel(
    private val userId: String,
    private val authInteractor: AuthInteractor,
    private val getCurrentUserIdInteractor: GetCurrentUserIdInteractor,
    private val getUnreadDiscussionsCountInteractor: GetUnreadDiscussionsCountInteractor,
    private val checkShouldShowTopBarSubscriptionButtonInteractor: CheckShouldShowTopBarSubscriptionButtonInteractor,
    private val complaintsInteractor: ComplaintsInteractor,
    private val analyticsInteractor: AnalyticsInteractor,
    private val appNavigator: AppNavigator,
    private val authorizedStatusInteractor: AuthorizedStatusInteractor,
) : ViewModel(), ContainerHost<ProfileContainerState, ProfileContainerSideEffect> {

    /**
     * Kept in the ViewModel, so the router outlives the screen's view; Cicerone buffers commands
     * sent while no navigator is attached and applies them once one is set.
     */
    private val cicerone: Cicerone<Router> = Cicerone.create()

    override val container = container<ProfileContainerState, ProfileContainerSideEffect>(
        ProfileContainerState(userId = userId),
        onCreate = { collectAuthorizedStatus() },
    )

    /** Signing in or out inside the own-profile tab reopens its first screen. */
    private fun collectAuthorizedStatus() = intent {
        // collect does not return while the flow is active, so this intent keeps running for the
        // container's lifetime.
        authorizedStatusInteractor.getAuthorizedStatus().collect { if (userId.isEmpty()) setHasChildFragments(false) }
    }

    fun attachRouter(navigator: Navigator) {
        cicerone.getNavigatorHolder().setNavigator(navigator)
    }

    fun onScreenPaused() {
        cicerone.getNavigatorHolder().removeNavigator()
    }

    /**
     * A fresh container opens its first screen; one restored with its children keeps them.
     */
    fun setHasChildFragments(hasChildFragments: Boolean) = intent {
        // A guest has no current id; e.g. userId "7" with signed-in user "42" gives profileId "7"
        // and isOwnProfile false, while an empty userId gives "42" and isOwnProfile true.
        val isAuthorized = authInteractor.isAuthorized()
        val currentUserId = if (isAuthorized) getCurrentUserIdInteractor.execute().getOrNull().orEmpty() else ""
        val profileId = userId.ifEmpty { currentUserId }
        val isOwnProfile = profileId.isNotEmpty() && profileId == currentUserId
        // A guest on the own tab gets only settings; report needs an authorized viewer on someone
        // else's profile.
        reduce {
            state.copy(
                userId = profileId,
                isOwnProfile = isOwnProfile,
                logoutVisible = isOwnProfile,
                notificationVisible = isOwnProfile,
                settingsVisible = isOwnProfile || profileId.isEmpty(),
                reportVisible = isAuthorized && profileId.isNotEmpty() && !isOwnProfile,
            )
        }
        // Restored children are kept, so the nested back stack survives recreation; newRootScreen
        // clears that stack before opening the screen.
        if (!hasChildFragments) {
            cicerone.router.newRootScreen(
                if (profileId.isEmpty()) ProfileScreens.signInScreen(isInnerMode = true)
                else ProfileScreens.mainScreen(userId = profileId)
            )
        }
        // Launched as its own intent, after the reduce above has set isOwnProfile, which
        // loadHeader reads.
        loadHeader()
    }

    fun onScreenResumed() = intent {
        // An empty id, as for a guest or before setHasChildFragments has run, skips the reload.
        if (state.userId.isNotEmpty()) loadHeader()
    }

    private fun loadHeader() = intent {
        // The premium button shows only on the own profile, whatever the interactor returns; a
        // failure leaves premiumVisible as it was.
        checkShouldShowTopBarSubscriptionButtonInteractor.execute()
            .onSuccessSuspend { visible -> reduce { state.copy(premiumVisible = visible && state.isOwnProfile) } }
        if (state.isOwnProfile) {
            getUnreadDiscussionsCountInteractor()
                .onSuccessSuspend { count -> postSideEffect(ProfileContainerSideEffect.DiscussionsUnread(count > 0)) }
        }
    }

    /**
     * Hides the account actions while email verification shows; settings and premium stay as they
     * were.
     */
    fun onEmailVerificationShown() = intent {
        reduce { state.copy(logoutVisible = false, notificationVisible = false, reportVisible = false) }
    }

    fun onPremiumClick() = appNavigator.openSubscriptions()

    fun onBackClick() = appNavigator.back()

    fun onNotificationClick() = appNavigator.showProfileNotifications()

    fun onSettingsClick() = appNavigator.openSettings()

    /**
     * Tracks the click before logging out, then leaves through the app navigator.
     */
    fun onLogoutClick() = intent {
        analyticsInteractor.trackLogoutClick()
        authInteractor.logout()
        appNavigator.logout(withOutAuthorization = false)
    }

    fun onReportPopupOpened() = intent {
        analyticsInteractor.onReportDialogShown(state.userId)
    }

    fun submitComplaint(reason: String) = intent {
        // The profile's user id is sent as the content id with ContentType.BLOG; success posts the
        // returned status, a failure posts Empty.
        complaintsInteractor.sendComplaint(contentId = state.userId, contentType = ContentType.BLOG, reason = reason)
            .onSuccessSuspend { status -> postSideEffect(ProfileContainerSideEffect.ComplaintResult(status)) }
            .onErrorSuspend { postSideEffect(ProfileContainerSideEffect.Empty) }
    }
}
