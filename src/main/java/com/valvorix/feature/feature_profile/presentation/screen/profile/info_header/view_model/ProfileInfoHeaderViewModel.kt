/*
 * Drives the profile info header through an Orbit container. On creation it loads the user's
 * information, then keeps listening for pushed profile updates, turning each result into a new
 * ProfileInfoHeaderState. The loading, success and error states all come from
 * ProfileInfoHeaderStateReducer, so the view model only decides when to reduce. Navigation and
 * analytics calls are passed straight to the navigator and the analytics interactor.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.ui.profile_update_notificator.ProfileUpdateNotifier
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.GetUserInformationInteractor
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.state.ProfileInfoHeaderState
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.state.ProfileInfoHeaderStateReducer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

internal class ProfileInfoHeaderViewModel(
    private val userId: String,
    private val userInformationInteractor: GetUserInformationInteractor,
    private val profileUpdatedNotificator: ProfileUpdateNotifier,
    private val stateReducer: ProfileInfoHeaderStateReducer,
    private val analyticsInteractor: AnalyticsInteractor,
    private val dispatcherProvider: DispatcherProvider,
    private val navigator: AppNavigator
) : ViewModel(), ContainerHost<ProfileInfoHeaderState, Unit> {

    /**
     * Runs when the container is created. The initial load is started before the update
     * subscription, and each runs as its own intent.
     */
    override val container = container<ProfileInfoHeaderState, Unit>(ProfileInfoHeaderState()) {
        reloadData()
        subscribeToProfileUpdated()
    }

    // Applies profile updates pushed by the notifier; on failure the current state is kept
    private fun subscribeToProfileUpdated() = intent {
        profileUpdatedNotificator
            .observeUpdates()
            .map { stateReducer.reduceSuccess(it.user) }
            .flowOn(dispatcherProvider.io())
            .catch {
                AppLogger.logThrowable(it)
                emit(state)
            }
            .collect { newState -> reduce { newState } }
    }

    fun onPremiumClick() = intent {
        navigator.openPremium("nickname_crown")
    }
    fun openPostEditor() = intent { navigator.openPostEditor() }

    /**
     * Called directly rather than inside an intent, so the navigator runs on the caller's thread.
     */
    fun openProfile() {
        navigator.showProfileEditScreen(userId)
    }

    fun trackInfoShown() {
        analyticsInteractor.trackInfoShown()
    }

    fun trackEditClick() {
        analyticsInteractor.trackEditClick()
    }
    fun reloadData(forceReload: Boolean = false) = intent {
        // Skips a second load while one is already running, unless forceReload is true. For
        // example, isLoading true with forceReload false returns without touching the state.
        if (state.isLoading && !forceReload) return@intent
        reduce { stateReducer.reduceLoading() }
        userInformationInteractor.execute(userId)
            .onSuccessSuspend {
                reduce { stateReducer.reduceSuccess(it) }
            }
            .onErrorSuspend {
                reduce { stateReducer.reduceError(it) }
            }
    }
}
