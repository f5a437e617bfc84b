package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.settings.domain.CheckMemoryMonitorEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.CheckNetworkMonitorEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.CheckSettingInteractor
import com.valvorix.common.common_bl.settings.domain.DeleteCurrentPushTokenInteractor
import com.valvorix.common.common_bl.settings.domain.GetActivationSettingInteractor
import com.valvorix.common.common_bl.settings.domain.GetCounterSettingInteractor
import com.valvorix.common.common_bl.settings.domain.GetCustomHeadersInteractor
import com.valvorix.common.common_bl.settings.domain.GetCustomSettingInteractor
import com.valvorix.common.common_bl.settings.domain.GetNetInspectAddressInteractor
import com.valvorix.common.common_bl.settings.domain.GetOnboardingSettingInteractor
import com.valvorix.common.common_bl.settings.domain.GetSettingInteractor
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
import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state.HeaderUiModel
import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state.HiddenSettingsState
import com.valvorix.firebase.domain.FirebaseInitUseCase
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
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
    private val saveAdEnableStateInteractor: SaveAdEnableStateInteractor,
    private val setNetworkMonitorEnabledInteractor: GetCounterSettingInteractor,
    private val checkNetworkMonitorEnabledInteractor: CheckNetworkMonitorEnabledInteractor,
    private val setLogServerEnabledInteractor: GetActivationSettingInteractor,
    private val checkLogServerEnabledInteractor: CheckSettingInteractor,
    private val checkIsFirebaseTestAppEnabledInteractor: GetSettingInteractor,
    private val setFirebaseTestAppEnabledInteractor: GetOnboardingSettingInteractor,
    private val checkIfFirebaseTestAppSupportedInteractor: FirebaseInitUseCase,
    private val setFakePremiumEnabledInteractor: GetSuspendedHintInteractor,
    private val getFakePremiumEnabledInteractor: GetCustomSettingInteractor,
    private val getCustomHeadersInteractor: GetCustomHeadersInteractor,
    private val saveCustomHeadersInteractor: SaveCustomHeadersInteractor,
    private val deleteCurrentPushTokenInterctor: DeleteCurrentPushTokenInteractor,
    private val checkMemoryMonitorEnabledInteractor: CheckMemoryMonitorEnabledInteractor,
    private val setMemoryMonitorEnabledInteractor: SetMemoryMonitorEnabledInteractor,
    private val getNetInspectAddressInteractor: GetNetInspectAddressInteractor,
    private val setNetInspectAddressInteractor: SetNetInspectAddressInteractor,
) : ContainerHost<HiddenSettingsState, Nothing>, ViewModel() {

    // The initial state is built from defaults, and loadState then fills in the stored values.
    override val container = container<HiddenSettingsState, Nothing>(HiddenSettingsState()) {
        loadState()
    }

    // Reads run one after another in a single intent, and each success emits its own state update.
    // A failed read skips only its own field, which keeps its HiddenSettingsState default, and the
    // remaining reads still run.
    private fun loadState() = intent {
        checkIfFirebaseTestAppSupportedInteractor.execute()
            .onSuccessSuspend { reduce { state.copy(isFirebaseTestAppSupported = it) } }
        checkEnabledCustomEnvInteractor.execute()
            .onSuccessSuspend { reduce { state.copy(isCustomEnvEnabled = it) } }
        getCurrentCustomEnvInteractor.execute()
            .onSuccessSuspend { reduce { state.copy(currentEnv = it) } }
        getIsAdEnabledInteractor.execute()
            .onSuccessSuspend { reduce { state.copy(isAdEnabled = it) } }
        checkNetworkMonitorEnabledInteractor.execute()
            .onSuccessSuspend { reduce { state.copy(isNetworkMonitorChecked = it) } }
        checkMemoryMonitorEnabledInteractor.execute()
            .onSuccessSuspend { reduce { state.copy(isMemoryMonitorChecked = it) } }
        checkLogServerEnabledInteractor.execute()
            .onSuccessSuspend { reduce { state.copy(isLogServerChecked = it) } }
        checkIsFirebaseTestAppEnabledInteractor.execute()
            .onSuccessSuspend { reduce { state.copy(isFirebaseTestAppChecked = it) } }
        getFakePremiumEnabledInteractor.execute()
            .onSuccessSuspend { reduce { state.copy(isFakePremiumChecked = it) } }
        getCustomHeadersInteractor.execute()
            .onSuccessSuspend { headers ->
                reduce {
                    // Stored key/value pairs become editable rows in the same order.
                    state.copy(headerUIModels = headers.map { HeaderUiModel(it.key, it.value) })
                }
            }
        getNetInspectAddressInteractor.execute()
            .onSuccessSuspend { reduce { state.copy(netInspectAddress = it) } }
    }

    // The shown address changes only after it is stored. On failure the old address stays on
    // screen.
    fun applyNetInspectAddress(address: String) = intent {
        setNetInspectAddressInteractor.execute(address)
            .onSuccessSuspend { reduce { state.copy(netInspectAddress = address) } }
    }

    // isPushTokenCopied reflects only the latest attempt, so a failed copy clears an earlier
    // success.
    fun copyPushToken() = intent {
        copyCurrentPushTokenInteractor.execute()
            .onSuccessSuspend { reduce { state.copy(isPushTokenCopied = true) } }
            .onErrorSuspend { reduce { state.copy(isPushTokenCopied = false) } }
    }

    fun goBack() = intent {
        navigator.goBack()
    }

    fun onAddHeaderClick() = intent {
        // The new row is blank and goes at the end. Nothing is stored until onSaveHeadersClick.
        val newList = state.headerUIModels + HeaderUiModel("", "")
        reduce {
            state.copy(headerUIModels = newList)
        }
    }

    fun onDeleteHeaderClick(header: HeaderUiModel) = intent {
        // Subtracting an element from a List removes only its first equal occurrence, so
        // duplicates that compare equal survive one delete each.
        val newList = state.headerUIModels - header
        reduce {
            state.copy(headerUIModels = newList)
        }
    }

    // Rows are matched by id, not by position. Order is kept, and if no row has this id the list
    // comes back unchanged.
    fun onHeaderChange(header: HeaderUiModel) = intent {
        val newHeaders = state.headerUIModels.map {
            if (it.id == header.id) {
                header
            } else {
                it
            }
        }
        reduce {
            state.copy(headerUIModels = newHeaders)
        }
    }

    // Every row is saved in list order, including blank rows added by onAddHeaderClick.
    // isHeadersSaved becomes true only on success and is never reset here.
    fun onSaveHeadersClick() = intent {
        val headers =
            state.headerUIModels.map { CustomHeader(key = it.key, value = it.value) }

        saveCustomHeadersInteractor.execute(headers)
            .onSuccessSuspend { reduce { state.copy(isHeadersSaved = true) } }
    }

    // Only isCustomEnvEnabled is cleared. currentEnv keeps the value loaded at start.
    fun resetEnvToDefault() = intent {
        setProdEnvInteractor.execute()
            .onSuccessSuspend { reduce { state.copy(isCustomEnvEnabled = false) } }
    }

    fun setAdEnabled(enable: Boolean) = intent {
        saveAdEnableStateInteractor.execute(enable)
            .onSuccessSuspend { reduce { state.copy(isAdEnabled = enable) } }
    }

    // The url is passed on unchecked. Only the enabled flag is updated here, not currentEnv.
    fun setCustomEnv(url: String) = intent {
        setCustomEnvInteractor.execute(url)
            .onSuccessSuspend { reduce { state.copy(isCustomEnvEnabled = true) } }
    }

    // On failure the flag is set to the opposite of the requested value, which is the value before
    // the toggle, so the switch falls back instead of showing a setting that was not stored.
    fun setFakePremiumChecked(isChecked: Boolean) = intent {
        setFakePremiumEnabledInteractor.execute(isChecked)
            .onSuccessSuspend { reduce { state.copy(isFakePremiumChecked = isChecked) } }
            .onErrorSuspend {
                reduce {
                    this.state.copy(isFakePremiumChecked = !isChecked)
                }
            }
    }

    // Same rollback as setFakePremiumChecked: on error the flag returns to !isChecked.
    fun setFirebaseTestAppChecked(isChecked: Boolean) = intent {
        setFirebaseTestAppEnabledInteractor.execute(isChecked)
            .onSuccessSuspend { reduce { state.copy(isFirebaseTestAppChecked = isChecked) } }
            .onErrorSuspend {
                reduce {
                    this.state.copy(isFirebaseTestAppChecked = !isChecked)
                }
            }
    }

    // Write-first: state changes only after the store succeeds. On error nothing is reduced, so
    // the flag keeps its previous value.
    fun setLogServerChecked(isChecked: Boolean) = intent {
        setLogServerEnabledInteractor.execute(isChecked)
            .onSuccessSuspend { reduce { state.copy(isLogServerChecked = isChecked) } }
    }

    fun setNetworkMonitorChecked(isChecked: Boolean) = intent {
        setNetworkMonitorEnabledInteractor.execute(isChecked)
            .onSuccessSuspend { reduce { state.copy(isNetworkMonitorChecked = isChecked) } }
    }

    fun setMemoryMonitorChecked(isChecked: Boolean) = intent {
        setMemoryMonitorEnabledInteractor.execute(isChecked)
            .onSuccessSuspend { reduce { state.copy(isMemoryMonitorChecked = isChecked) } }
    }
}
