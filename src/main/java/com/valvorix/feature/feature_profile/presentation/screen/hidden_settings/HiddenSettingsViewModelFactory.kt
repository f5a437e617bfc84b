/*
 * Builds HiddenSettingsViewModel for the androidx ViewModelProvider, taking each dependency from
 * its Provider inside create. Unlike the profile edit and discussion factories, it overrides only
 * the one-argument create. It therefore reads no creation extras and passes no id or arguments,
 * and the view model receives only its collaborators. Several fields have names that differ from
 * their types, for example setProdEnvInteractor holds a SaveCustomEnvInteractor provider. Each
 * field is passed to the parameter with its own name, so renaming one means changing both the
 * field and the argument. The factory keeps no other state, and every call of create calls every
 * Provider.get() again.
 */
package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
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
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.CheckEnabledCustomEnvInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.CopyCurrentPushTokenInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.GetCurrentCustomEnvInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.GetIsAdEnabledInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.QaEndpointInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.SaveAdEnableStateInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.SaveCustomEnvInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.SetStageEndpointInteractor
import com.valvorix.firebase.domain.FirebaseInitUseCase
import javax.inject.Provider

/**
 * Holds Providers rather than instances, so nothing is resolved until create runs.
 */
internal class HiddenSettingsViewModelFactory(
    private val navigator: Provider<AppNavigator>,
    private val setProdEnvInteractor: Provider<SaveCustomEnvInteractor>,
    private val copyCurrentPushTokenInteractor: Provider<CopyCurrentPushTokenInteractor>,
    private val checkEnabledCustomEnvInteractor: Provider<CheckEnabledCustomEnvInteractor>,
    private val getCurrentCustomEnvInteractor: Provider<GetCurrentCustomEnvInteractor>,
    private val getQAEndpointInteractor: Provider<QaEndpointInteractor>,
    private val setCustomEnvInteractor: Provider<SetStageEndpointInteractor>,
    private val getIsAdEnabledInteractor: Provider<GetIsAdEnabledInteractor>,
    private val saveAdEnableStateInteractor: Provider<SaveAdEnableStateInteractor>,
    private val setNetworkMonitorEnabledInteractor: Provider<SetNetworkMonitorEnabledInteractor>,
    private val checkNetworkMonitorEnabledInteractor: Provider<CheckNetworkMonitorEnabledInteractor>,
    private val setLogServerEnabledInteractor: Provider<SetLogServerEnabledInteractor>,
    private val checkLogServerEnabledInteractor: Provider<GetLogServerEnabledInteractor>,
    private val checkIsFirebaseTestAppEnabledInteractor: Provider<GetFirebaseTestAppEnabledInteractor>,
    private val setFirebaseTestAppEnabledInteractor: Provider<SetFirebaseTestAppEnabledInteractor>,
    private val checkIfFirebaseTestAppSupportedInteractor: Provider<FirebaseInitUseCase>,
    private val suspendedHintInteractor: Provider<GetSuspendedHintInteractor>,
    private val getFakePremiumEnabledInteractor: Provider<GetCustomSettingInteractor>,
    private val getCustomHeadersInteractor: Provider<GetCustomHeadersInteractor>,
    private val saveCustomHeadersInteractor: Provider<SaveCustomHeadersInteractor>,
    private val deleteCurrentPushTokenInterctor: Provider<DeleteCurrentPushTokenInteractor>,
    private val checkMemoryMonitorEnabledInteractor: Provider<CheckMemoryMonitorEnabledInteractor>,
    private val setMemoryMonitorEnabledInteractor: Provider<SetMemoryMonitorEnabledInteractor>,
    private val getNetInspectAddressInteractor: Provider<GetNetInspectAddressInteractor>,
    private val setNetInspectAddressInteractor: Provider<SetNetInspectAddressInteractor>,
) : ViewModelProvider.Factory {

    // ViewModelProvider.Factory's two-argument create, with extras, by default delegates to this
    // one-argument form, so this override serves both calls. The cast to T is unchecked because
    // the compiler cannot link the constructed HiddenSettingsViewModel to T, and the require below
    // is what makes it hold.
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Requests for any other class throw IllegalArgumentException before any provider is read.
        // This factory therefore builds only HiddenSettingsViewModel and resolves nothing for
        // other requests.
        require(modelClass == HiddenSettingsViewModel::class.java)
        // Each of the 25 providers is read exactly once per create, in the order written, since
        // Kotlin evaluates named arguments top to bottom. If any Provider.get() throws, creation
        // fails and no view model is returned. A new constructor parameter needs both a new
        // Provider field above and a matching line here.
        return HiddenSettingsViewModel(
            navigator = navigator.get(),
            setProdEnvInteractor = setProdEnvInteractor.get(),
            copyCurrentPushTokenInteractor = copyCurrentPushTokenInteractor.get(),
            checkEnabledCustomEnvInteractor = checkEnabledCustomEnvInteractor.get(),
            getCurrentCustomEnvInteractor = getCurrentCustomEnvInteractor.get(),
            getQAEndpointInteractor = getQAEndpointInteractor.get(),
            setCustomEnvInteractor = setCustomEnvInteractor.get(),
            getIsAdEnabledInteractor = getIsAdEnabledInteractor.get(),
            saveAdEnableStateInteractor = saveAdEnableStateInteractor.get(),
            setNetworkMonitorEnabledInteractor = setNetworkMonitorEnabledInteractor.get(),
            checkNetworkMonitorEnabledInteractor = checkNetworkMonitorEnabledInteractor.get(),
            setLogServerEnabledInteractor = setLogServerEnabledInteractor.get(),
            checkLogServerEnabledInteractor = checkLogServerEnabledInteractor.get(),
            checkIsFirebaseTestAppEnabledInteractor = checkIsFirebaseTestAppEnabledInteractor.get(),
            setFirebaseTestAppEnabledInteractor = setFirebaseTestAppEnabledInteractor.get(),
            checkIfFirebaseTestAppSupportedInteractor = checkIfFirebaseTestAppSupportedInteractor.get(),
            suspendedHintInteractor = suspendedHintInteractor.get(),
            getFakePremiumEnabledInteractor = getFakePremiumEnabledInteractor.get(),
            getCustomHeadersInteractor = getCustomHeadersInteractor.get(),
            saveCustomHeadersInteractor = saveCustomHeadersInteractor.get(),
            deleteCurrentPushTokenInterctor = deleteCurrentPushTokenInterctor.get(),
            checkMemoryMonitorEnabledInteractor = checkMemoryMonitorEnabledInteractor.get(),
            setMemoryMonitorEnabledInteractor = setMemoryMonitorEnabledInteractor.get(),
            getNetInspectAddressInteractor = getNetInspectAddressInteractor.get(),
            setNetInspectAddressInteractor = setNetInspectAddressInteractor.get(),
        ) as T
    }
}
