/*
 * Backs a hidden settings screen with an Orbit MVI container. State starts as a default
 * HiddenSettingsState, and the container's start block loads each stored setting into it. Each
 * public handler runs as an intent that calls domain interactors, then updates state or posts side
 * effects to the UI. Most state changes go through helper functions called inside the intent
 * scope, and a few of those helpers are handed this ViewModel itself. The fake premium, Firebase
 * test app and log server toggles end by posting ShowAppliedMessage, waiting, then posting
 * RestartApp, so the UI receives the restart request after the message.
 */
package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.settings.domain.CheckMemoryMonitorEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.CheckNetworkMonitorEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.GetLogServerEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.DeleteCurrentPushTokenInteractor
import com.valvorix.common.common_bl.settings.domain.SetLogServerEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.SetNetworkMonitorEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.GetCustomHeadersInteractor
import com.valvorix.common.common_bl.settings.domain.GetCustomSettingInteractor
import com.valvorix.common.common_bl.settings.domain.GetNetInspectAddressInteractor
import com.valvorix.common.common_bl.settings.domain.SetFirebaseTestAppEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.GetFirebaseTestAppEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.GetSuspendedHintInteractor
import com.valvorix.common.common_bl.settings.domain.SaveCustomHeadersInteractor
import com.valvorix.common.common_bl.settings.domain.SetMemoryMonitorEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.SetNetInspectAddressInteractor
import com.valvorix.common.common_models.domain.settings.CustomHeader
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.CheckEnabledCustomEnvInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.CopyCurrentPushTokenInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.GetCurrentCustomEnvInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.GetIsAdEnabledInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.QaEndpointInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.SaveAdEnableStateInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.SaveCustomEnvInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.SetStageEndpointInteractor
import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state.HeaderUIModel
import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state.HiddenSettingsState
import com.valvorix.firebase.domain.FirebaseInitUseCase
import org.orbitmvi.orbit.ContainerHost
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

internal class HiddenSettingsViewModel(
    private val navigator: AppNavigator,
    private val setProdEnvInteractor: SaveCustomEnvInteractor,
    private val copyCurrentPushTokenInteractor: CopyCurrentPushTokenInteractor,
    private val checkEnabledCustomEnvInteractor: CheckEnabledCustomEnvInteractor,
    private val getCurrentCustomEnvInteractor: GetCurrentCustomEnvInteractor,
    private val getQAEndpointInteractor: QaEndpointInteractor,
    private val setCustomEnvInteractor: SetStageEndpointInteractor,
    private val getIsAdEnabledInteractor: GetIsAdEnabledInteractor,
    internal val saveAdEnableStateInteractor: SaveAdEnableStateInteractor,
    internal val setNetworkMonitorEnabledInteractor: SetNetworkMonitorEnabledInteractor,
    private val checkNetworkMonitorEnabledInteractor: CheckNetworkMonitorEnabledInteractor,
    private val setLogServerEnabledInteractor: SetLogServerEnabledInteractor,
    private val checkLogServerEnabledInteractor: GetLogServerEnabledInteractor,
    private val checkIsFirebaseTestAppEnabledInteractor: GetFirebaseTestAppEnabledInteractor,
    private val setFirebaseTestAppEnabledInteractor: SetFirebaseTestAppEnabledInteractor,
    private val checkIfFirebaseTestAppSupportedInteractor: FirebaseInitUseCase,
    internal val suspendedHintInteractor: GetSuspendedHintInteractor,
    private val getFakePremiumEnabledInteractor: GetCustomSettingInteractor,
    private val getCustomHeadersInteractor: GetCustomHeadersInteractor,
    private val saveCustomHeadersInteractor: SaveCustomHeadersInteractor,
    private val deleteCurrentPushTokenInterctor: DeleteCurrentPushTokenInteractor,
    private val checkMemoryMonitorEnabledInteractor: CheckMemoryMonitorEnabledInteractor,
    internal val setMemoryMonitorEnabledInteractor: SetMemoryMonitorEnabledInteractor,
    private val getNetInspectAddressInteractor: GetNetInspectAddressInteractor,
    private val setNetInspectAddressInteractor: SetNetInspectAddressInteractor,
) : ContainerHost<HiddenSettingsState, HiddenSettingsSideEffect>, ViewModel() {

    // The block passed to container runs loadState as the container starts, so the screen first
    // shows defaults and fills in as each load finishes.
    override val container = container<HiddenSettingsState, HiddenSettingsSideEffect>(HiddenSettingsState()) {
        loadState()
    }

    // The loads run one after another in a single intent, each awaiting its result before the next
    // starts. Only successes touch state. A failed load is dropped and its field keeps the
    // default, so one failure does not stop the rest.
    private fun loadState() = intent {
        // Support for the Firebase test app is reduced straight into state here, while the other
        // values go through helper functions.
        checkIfFirebaseTestAppSupportedInteractor.execute()
            .onSuccessSuspend { reduce { state.copy(firebaseTestAppSupported = it) } }
        checkEnabledCustomEnvInteractor.execute()
            .onSuccessSuspend { withCustomUrlEnabled(it) }
        getCurrentCustomEnvInteractor.execute()
            .onSuccessSuspend { setCustomBaseUrl(it) }
        getIsAdEnabledInteractor.execute()
            .onSuccessSuspend { setAdEnabled(it) }
        checkNetworkMonitorEnabledInteractor.execute()
            .onSuccessSuspend { setNetworkMonitorEnabled(it) }
        checkMemoryMonitorEnabledInteractor.execute()
            .onSuccessSuspend { setMemoryMonitorEnabled(it) }
        checkLogServerEnabledInteractor.execute()
            .onSuccessSuspend { setLogServerEnabled(it) }
        checkIsFirebaseTestAppEnabledInteractor.execute()
            .onSuccessSuspend { setFirebaseTestAppEnabled(it) }
        getFakePremiumEnabledInteractor.execute()
            .onSuccessSuspend { setFakePremiumEnabled(it) }
        getCustomHeadersInteractor.execute()
            .onSuccessSuspend { withSettingsItems(it) }
        getNetInspectAddressInteractor.execute()
            .onSuccessSuspend { withNetInspectAddress(it) }
    }

    // Delegates to applyNetInspectAddress together with the setter interactor, so storing the
    // address and the resulting state change both happen there.
    fun onNetInspectAddressApplied(address: String) = intent {
        applyNetInspectAddress(address, setNetInspectAddressInteractor)
    }

    // On success copyPushTokenSuccess runs, and on failure copyPushTokenFailure receives the
    // error, so the UI hears about either outcome.
    fun copyPushToken() = intent {
        copyCurrentPushTokenInteractor.execute()
            .onSuccessSuspend { copyPushTokenSuccess() }
            .onErrorSuspend { copyPushTokenFailure(it) }
    }

    fun onBackClick() = intent {
        navigator.goBack()
    }

    fun onLogoutClick() = intent {
        navigator.logout(withOutAuthorization = false)
    }

    fun onAddHeaderClick() = intent {
        appendNewHeader()
    }

    fun onDeleteHeaderClick(header: HeaderUIModel) = intent {
        // The explicit this is the intent's receiver, not the ViewModel, so this call resolves to
        // a function on that scope rather than back into this method.
        this.onDeleteHeaderClick(header)
    }

    fun onHeaderChange(header: HeaderUIModel) = intent {
        // As in onDeleteHeaderClick, the call resolves on the intent scope, not to this method.
        this.onHeaderChange(header)
    }

    // Every row is saved in list order, including blank rows added by onAddHeaderClick.
    fun onSaveHeadersClick() = intent {
        val headers =
            state.headerUIModels.map { CustomHeader(key = it.key, value = it.value) }

        // A failed save leaves state as it was and shows no feedback.
        saveCustomHeadersInteractor.execute(headers)
            .onSuccessSuspend {
                withShowSaveHeader(false)
                showSaveFeedback()
            }
    }

    // Only customUrlEnabled is cleared. customBaseUrl keeps the value loaded at start.
    fun onCustomUrlDisabled() = intent {
        // A failure leaves state unchanged and shows no feedback.
        setProdEnvInteractor.execute()
            .onSuccessSuspend {
                withCustomUrlEnabled(false)
                showResetFeedback()
            }
    }

    fun onAdEnabledChanged(enable: Boolean) = intent {
        // No comparison with current state is made here. setAdEnabled receives this ViewModel as
        // well as the new value.
        setAdEnabled(enable, this@HiddenSettingsViewModel)
    }

    // The url is passed on unchecked.
    fun onCustomBaseUrlApplied(url: String) = intent {
        // On success three steps run in order: the flag is turned on, the url goes into state,
        // then feedback is shown. A failure leaves state unchanged.
        setCustomEnvInteractor.execute(url)
            .onSuccessSuspend {
                withCustomUrlEnabled(true)
                setCustomBaseUrl(url)
                showCustomEnvFeedback()
            }
    }

    // A value equal to the one already in state does nothing. On failure the flag is set to the
    // opposite of the requested value, which is the value before the toggle, so the switch falls
    // back instead of showing a setting that was not stored.
    fun onFakePremiumChanged(checked: Boolean) = intent {
        if (state.fakePremiumEnabled == checked) return@intent
        suspendedHintInteractor.execute(checked)
            .onSuccessSuspend {
                setFakePremiumEnabled(checked)
                // Turning fake premium on also stores ads as disabled, and the result of that call
                // is not checked. Turning it off does not turn ads back on.
                if (checked) saveAdEnableStateInteractor.execute(false)
                postSideEffect(HiddenSettingsSideEffect.ShowAppliedMessage)
                // The 2000 ms wait gives the applied message time to show before the restart
                // effect is posted.
                delay(2000)
                postSideEffect(HiddenSettingsSideEffect.RestartApp)
            }
            .onErrorSuspend { setFakePremiumEnabled(!checked) }
    }

    fun onFirebaseTestAppChanged(checked: Boolean) = intent {
        // Same guard as the fake premium handler: a request equal to the current state returns at
        // once.
        if (state.firebaseTestAppEnabled == checked) return@intent
        // The current push token is deleted first and its result is not checked, so the toggle
        // carries on even if deletion fails.
        deleteCurrentPushTokenInterctor.execute()
        if (checked) {
            // Turning on points the custom environment at the QA endpoint. If fetching that
            // endpoint fails, no environment is set.
            getQAEndpointInteractor.execute().onSuccessSuspend {
                setCustomEnvInteractor.execute(it)
            }
        } else {
            // Turning off passes an empty string as the environment.
            setCustomEnvInteractor.execute("")
        }

        // This flag is stored last, after the push token and environment calls. On failure the
        // state flag goes back to !checked, as in onFakePremiumChanged.
        setFirebaseTestAppEnabledInteractor.execute(checked)
            .onSuccessSuspend {
                setFirebaseTestAppEnabled(checked)
                postSideEffect(HiddenSettingsSideEffect.ShowAppliedMessage)
                // Waits 4000 ms here, twice as long as the other toggles, before posting
                // RestartApp.
                delay(4000)
                postSideEffect(HiddenSettingsSideEffect.RestartApp)
            }
            .onErrorSuspend { setFirebaseTestAppEnabled(!checked) }
    }

    fun onLogServerChanged(checked: Boolean) = intent {
        if (state.isLogServerEnabled == checked) return@intent
        // There is no error branch. If storing fails, state keeps the old value and no side effect
        // is posted.
        setLogServerEnabledInteractor.execute(checked).onSuccessSuspend {
            setLogServerEnabled(checked)
            postSideEffect(HiddenSettingsSideEffect.ShowAppliedMessage)
            delay(2000)
            postSideEffect(HiddenSettingsSideEffect.RestartApp)
        }
    }

    fun onNetworkMonitorChanged(checked: Boolean) = intent {
        // Passes the value and this ViewModel to setNetworkMonitorChecked. No comparison with
        // current state is made here.
        setNetworkMonitorChecked(checked, this@HiddenSettingsViewModel)
    }

    fun onMemoryMonitorChanged(checked: Boolean) = intent {
        // Works like onNetworkMonitorChanged, passing the value and this ViewModel to
        // setMemoryMonitorChecked.
        setMemoryMonitorChecked(checked, this@HiddenSettingsViewModel)
    }
}
