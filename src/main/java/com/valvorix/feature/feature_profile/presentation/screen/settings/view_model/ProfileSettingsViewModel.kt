/*
 * Runs the profile settings screen as an Orbit container host that turns user actions into
 * intents; each intent calls interactors, reduces state, posts side effects or navigates. When the
 * container is created it launches intents that load the user id, reload settings, and watch the
 * authorized status, which reloads settings whenever it reports false. The reload fills the state
 * through stateReducer and then checks premium status, which needs the isAuthorized value that
 * reduce left. Remote toggles send the inverted flag first and change state only when the call
 * succeeds.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.settings.domain.GetAppShareLinkInteractor
import com.valvorix.common.common_bl.subscriptions.domain.CheckHasUserActivePremiumInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionRemoteConfigStatusInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionSettingsVariantInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.language.LanguageSettingsProvider
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.feature.feature_profile.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.settings.GetSupportEmailModelInteractor
import com.valvorix.feature.feature_profile.domain.interactor.settings.SettingsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.DeleteAccountInteractor
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsSideEffect
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsState
import com.valvorix.feature.feature_profile.presentation.screen.settings.state.ProfileSettingsStateReducer
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class ProfileSettingsViewModel(
    private val settingsInteractor: SettingsInteractor,
    private val analyticsInteractor: AnalyticsInteractor,
    private val appNavigator: AppNavigator,
    internal val stateReducer: ProfileSettingsStateReducer,
    private val userDataLocalSource: UserSettingsDataSource,
    private val settingsLocalSource: MainSettingsDataSource,
    private val authorizedStatusInteractor: AuthorizedStatusInteractor,
    private val deleteAccountInteractor: DeleteAccountInteractor,
    private val authInteractor: AuthInteractor,
    private val getSubscriptionSettingsVariantInteractor: GetSubscriptionSettingsVariantInteractor,
    private val hasUserActivePremiumInteractor: CheckHasUserActivePremiumInteractor,
    private val getCurrentUserIdInteractor: GetCurrentUserIdInteractor,
    private val languagesProvider: LanguageSettingsProvider,
    private val getSupportEmailModelInteractor: GetSupportEmailModelInteractor,
    private val getSubscriptionRemoteConfigStatusInteractor: GetSubscriptionRemoteConfigStatusInteractor,
    private val getAppShareLinkInteractor: GetAppShareLinkInteractor,
) : ViewModel(), ContainerHost<ProfileSettingsState, ProfileSettingsSideEffect> {
    /**
     * The subscription variant is read synchronously once, at construction, so it never changes
     * for this instance; the block below only launches three intents and does not wait for any of
     * them.
     */
    override val container: Container<ProfileSettingsState, ProfileSettingsSideEffect> =
        container(ProfileSettingsState(subscriptionSettingsVariant = getSubscriptionSettingsVariantInteractor.execute())) {
            loadUserId()
            reloadData()
            collectLogoutEvent()
        }

    /**
     * Settings and the authorization flag are fetched before the single reduce, so the screen
     * moves from its old values to the new ones in one step.
     */
    private fun reloadData() =
        intent {
            val profileData = settingsInteractor.getSettings()
            val isAuthorized = authInteractor.isAuthorized()
            reduce { stateReducer.applySettings(state, profileData, isAuthorized, languagesProvider.getCurrentLanguage()) }
            // This is launched after the reduce so that its isAuthorized check reads the state
            // that applySettings just produced.
            loadSubscriptions()
        }

    private fun collectLogoutEvent() =
        intent {
            // This intent suspends in collect for the container's lifetime; every status
            // with isAuthorized false reloads settings and premium status.
            authorizedStatusInteractor
                .getAuthorizedStatus()
                .collect { isAuthorized ->
                    if (!isAuthorized) reloadData()
                }
        }

    private fun loadSubscriptions() =
        intent {
            // For a user who is not authorized, hasActivePremiumSubscription keeps its previous
            // value. A failed premium check is also ignored, because only the success branch is
            // handled.
            if (state.isAuthorized) {
                val result = hasUserActivePremiumInteractor.execute()
                result.onSuccessSuspend { hasActivePremium ->
                    reduce { state.copy(hasActivePremiumSubscription = hasActivePremium) }
                }
            }
        }

    private fun loadUserId() =
        intent {
            val result = getCurrentUserIdInteractor.execute()
            result.onSuccessSuspend { data ->
                reduce { state.copy(userId = data.orEmpty()) }
            }
        }

    fun matchEventsNotifications() =
        intent {
            // The inverted flag is sent first. Example: matchEventsEnabled false sends true; if
            // the call succeeds, the reducer toggles state and ShowLoading is posted because the
            // new flag is true. Any non-Success response leaves state alone and posts nothing.
            val newValue = state.notificationSettingsModel.matchEventsEnabled.not()
            val response = settingsInteractor.setMatchEventsNotificationsEnabled(newValue)
            if (response is OperationResult.Success) {
                val newState: ProfileSettingsState = stateReducer.toggleMatchEventsNotifications(state)
                reduce { newState }
                // The side effect follows the reducer's result, not newValue, so it is posted only
                // when the reduced state has the flag enabled.
                if (newState.notificationSettingsModel.matchEventsEnabled) {
                    postSideEffect(ProfileSettingsSideEffect.ShowLoading)
                }
            }
        }

    fun newsNotifications() =
        intent {
            val newValue = state.notificationSettingsModel.newsEnabled.not()
            val response = settingsInteractor.setNewsNotificationsEnabled(newValue)
            if (response is OperationResult.Success) {
                analyticsInteractor.trackNewsNotificationsChanged(state.notificationSettingsModel.newsEnabled.not())
                val newState: ProfileSettingsState = stateReducer.toggleNewsNotifications(state)
                reduce { newState }
                if (newState.notificationSettingsModel.newsEnabled) {
                    postSideEffect(ProfileSettingsSideEffect.ShowLoading)
                }
            }
        }

    fun onShareClick() =
        intent {
            analyticsInteractor.trackShareClick()
            // Tracking happens before the link is fetched and runs even if that fetch fails. A
            // failed fetch posts no ShareLink.
            getAppShareLinkInteractor
                .execute()
                .onSuccessSuspend { link ->
                    postSideEffect(ProfileSettingsSideEffect.ShareLink(link = link))
                }
        }

    fun onSubscriptionBannerClick() =
        intent {
            // This and onSubscriptionMenuClick open the same screen and differ only in which
            // analytics event they record.
            analyticsInteractor.trackSubscriptionBannerClick(state.subscriptionSettingsVariant)
            appNavigator.openSubscriptions()
        }

    fun onSubscriptionMenuClick() =
        intent {
            analyticsInteractor.trackSubscriptionMenuClick(state.subscriptionSettingsVariant)
            appNavigator.openSubscriptions()
        }

    fun onWriteToSupportClick() =
        intent {
            // If the support email model cannot be obtained, nothing is posted and the user sees
            // no reaction.
            getSupportEmailModelInteractor
                .getSupportEmailModel()
                .onSuccessSuspend { supportEmailModel ->
                    postSideEffect(ProfileSettingsSideEffect.OpenSettingsLink(model = supportEmailModel))
                }
        }

    fun profileSettingsScreenShown() =
        intent {
            analyticsInteractor.trackSettingsScreenShown()
        }

    fun rateApp() =
        intent {
            analyticsInteractor.trackRateAppClick()
            // Tracking runs first, and the screen's handler of the side effect opens the store
            // listing.
            postSideEffect(ProfileSettingsSideEffect.OpenStoreListing)
        }

    /**
     * Not an intent: tracking and navigation run at once on the caller's thread; signing out runs
     * as an intent.
     */
    fun onLogoutClick() {
        analyticsInteractor.trackLogoutClick()
        intent { authInteractor.logout() }
        // This navigation call does not wait for the sign-out intent above to finish.
        appNavigator.logout(withOutAuthorization = false)
    }

    fun setDarkMode(value: Boolean) =
        intent {
            // Repeating the same value is a no-op. This only updates screen state and persists
            // nothing.
            if (state.isDarkMode == value) return@intent
            reduce { state.copy(isDarkMode = value) }
        }

    fun setShowSocialNotificationsDescription(value: Boolean) =
        intent {
            // Unauthorized users get neither a save nor a state change.
            if (state.isAuthorized.not()) return@intent
            // If the save throws, runCatching absorbs the failure and skips the reduce, so the old
            // value stays in state.
            kotlin.runCatching {
                settingsInteractor.saveShowSocialNotificationsDescription(value)
                reduce { state.copy(showSocialNotificationsDescription = value) }
            }
        }

    fun showSelectLanguage() =
        intent {
            appNavigator.openSelectLanguage()
        }

    fun socialNotifications() =
        intent {
            // Without a stored user the auth screen is shown instead
            if (userDataLocalSource.getUserToken().isEmpty()) {
                appNavigator.openAuth()
                return@intent
            }
            // Example: socialEnabled true with socialNotificationsModificationCount 2 sends false.
            // On success the state becomes false with count 3 and the error flag cleared. On error
            // only the error flag changes, and the toggle stays where it was.
            val newValue = state.notificationSettingsModel.socialEnabled.not()
            settingsInteractor
                .setSocialNotificationsEnabled(newValue)
                .onSuccessSuspend {
                    reduce {
                        state.copy(
                            notificationSettingsModel = state.notificationSettingsModel.copy(socialEnabled = newValue),
                            socialNotificationsModificationCount = state.socialNotificationsModificationCount + 1,
                            showSocialNotificationsError = false,
                        )
                    }
                }.onErrorSuspend {
                    // The error flag is set here; the next successful toggle clears it.
                    reduce { state.copy(showSocialNotificationsError = true) }
                }
        }

    fun onBackClick() =
        intent {
            appNavigator.back()
        }

    fun deleteAccount() {
        intent {
            // Any failure posts the generic error snackbar and leaves state and authorization
            // untouched.
            val result = deleteAccountInteractor.deleteAccount()
            result
                .onSuccessSuspend {
                    // State is marked deleted before authorization is cleared and tracking runs.
                    reduce { state.copy(hasDeletedAccount = true) }
                    authInteractor.logout()
                    analyticsInteractor.trackAccountDeleted()
                }.onErrorSuspend {
                    // The error branch posts only a snackbar, so hasDeletedAccount stays false and
                    // the user remains signed in.
                    postSideEffect(ProfileSettingsSideEffect.ShowGenericErrorSnackbar)
                }
        }
    }

    /**
     * This navigates straight to the hidden settings screen, with no tracking and no state change.
     */
    fun hiddenSettingsRequested() =
        intent {
            appNavigator.openHiddenSettings()
        }
}
