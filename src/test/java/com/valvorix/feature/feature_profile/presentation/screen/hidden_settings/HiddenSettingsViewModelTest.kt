/*
 * Checks that switching one debug monitor on in the hidden settings view model first switches the
 * other one off in storage, before the restart side effect is emitted. Both monitor setters are
 * written out in full: each waits half a second, then writes its flag, and both flags start true.
 * The assertions therefore pass only if the view model waits for that write before it emits
 * RestartApp. Read-side interactors get nothingStored, so a call to execute on them answers with a
 * failure. All other dependencies come from the fake helper, which answers empty strings, empty
 * flows or Unit.
 */
package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

import com.valvorix.common.common_bl.settings.domain.CheckMemoryMonitorEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.CheckNetworkMonitorEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.DeleteCurrentPushTokenInteractor
import com.valvorix.common.common_bl.settings.domain.GetCustomHeadersInteractor
import com.valvorix.common.common_bl.settings.domain.GetCustomSettingInteractor
import com.valvorix.common.common_bl.settings.domain.GetFirebaseTestAppEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.GetLogServerEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.GetNetInspectAddressInteractor
import com.valvorix.common.common_bl.settings.domain.GetSuspendedHintInteractor
import com.valvorix.common.common_bl.settings.domain.SaveCustomHeadersInteractor
import com.valvorix.common.common_bl.settings.domain.SetFirebaseTestAppEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.SetLogServerEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.SetMemoryMonitorEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.SetNetInspectAddressInteractor
import com.valvorix.common.common_bl.settings.domain.SetNetworkMonitorEnabledInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.CheckEnabledCustomEnvInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.CopyCurrentPushTokenInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.GetCurrentCustomEnvInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.GetIsAdEnabledInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.QaEndpointInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.SaveAdEnableStateInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.SaveCustomEnvInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.SetStageEndpointInteractor
import com.valvorix.feature.feature_profile.fake
import com.valvorix.firebase.domain.FirebaseInitUseCase
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HiddenSettingsViewModelTest {

    /** Nothing stored yet: every read fails, so the screen keeps its defaults. */
    private val nothingStored = mapOf("execute" to OperationResult.Failure(IllegalStateException("nothing stored")))
    /**
     * Both start true, so the assertions pass only once a setter has actually written false; JUnit
     * builds a new instance for each test, so they reset between tests.
     */
    private var networkMonitorEnabled = true
    private var memoryMonitorEnabled = true

    /**
     * Built in a field initializer, so each test gets its own view model along with its own pair
     * of flags.
     */
    private val viewModel = HiddenSettingsViewModel(
        navigator = fake<AppNavigator>().instance,
        setProdEnvInteractor = fake<SaveCustomEnvInteractor>().instance,
        copyCurrentPushTokenInteractor = fake<CopyCurrentPushTokenInteractor>().instance,
        checkEnabledCustomEnvInteractor = fake<CheckEnabledCustomEnvInteractor>(nothingStored).instance,
        getCurrentCustomEnvInteractor = fake<GetCurrentCustomEnvInteractor>(nothingStored).instance,
        getQAEndpointInteractor = fake<QaEndpointInteractor>().instance,
        setCustomEnvInteractor = fake<SetStageEndpointInteractor>().instance,
        getIsAdEnabledInteractor = fake<GetIsAdEnabledInteractor>(nothingStored).instance,
        saveAdEnableStateInteractor = fake<SaveAdEnableStateInteractor>().instance,
        setNetworkMonitorEnabledInteractor = object : SetNetworkMonitorEnabledInteractor {
            // The delay makes the order visible: had RestartApp been emitted without waiting for
            // this call, the flag would still be true when the test reads it.
            override suspend fun execute(enabled: Boolean): OperationResult<Unit> {
                delay(500L) // a store write takes a moment
                networkMonitorEnabled = enabled
                return OperationResult.Success(Unit)
            }
        },
        checkNetworkMonitorEnabledInteractor = fake<CheckNetworkMonitorEnabledInteractor>(nothingStored).instance,
        setLogServerEnabledInteractor = fake<SetLogServerEnabledInteractor>().instance,
        checkLogServerEnabledInteractor = fake<GetLogServerEnabledInteractor>(nothingStored).instance,
        checkIsFirebaseTestAppEnabledInteractor = fake<GetFirebaseTestAppEnabledInteractor>(nothingStored).instance,
        setFirebaseTestAppEnabledInteractor = fake<SetFirebaseTestAppEnabledInteractor>().instance,
        checkIfFirebaseTestAppSupportedInteractor = fake<FirebaseInitUseCase>(nothingStored).instance,
        suspendedHintInteractor = fake<GetSuspendedHintInteractor>().instance,
        getFakePremiumEnabledInteractor = fake<GetCustomSettingInteractor>(nothingStored).instance,
        getCustomHeadersInteractor = fake<GetCustomHeadersInteractor>(nothingStored).instance,
        saveCustomHeadersInteractor = fake<SaveCustomHeadersInteractor>().instance,
        deleteCurrentPushTokenInterctor = fake<DeleteCurrentPushTokenInteractor>().instance,
        checkMemoryMonitorEnabledInteractor = fake<CheckMemoryMonitorEnabledInteractor>(nothingStored).instance,
        setMemoryMonitorEnabledInteractor = object : SetMemoryMonitorEnabledInteractor {
            // Same shape as the network setter, with the same half-second delay and the same
            // success result.
            override suspend fun execute(enabled: Boolean): OperationResult<Unit> {
                delay(500L) // a store write takes a moment
                memoryMonitorEnabled = enabled
                return OperationResult.Success(Unit)
            }
        },
        getNetInspectAddressInteractor = fake<GetNetInspectAddressInteractor>(nothingStored).instance,
        setNetInspectAddressInteractor = fake<SetNetInspectAddressInteractor>().instance,
    )

    /** The restart ends the process, so the network monitor must be off in the store before it. */
    @Test
    fun enablingTheMemoryMonitorTurnsTheNetworkMonitorOffBeforeTheRestart() = runBlocking {
        // Only the memory monitor is switched here, so the network flag becoming false can only
        // come from the view model acting on this one call.
        viewModel.onMemoryMonitorChanged(true)

        // Skips any earlier side effects until the first RestartApp; 10 seconds leaves room for
        // the half-second writes to both monitors.
        withTimeout(10_000L) { viewModel.container.sideEffectFlow.first { it == HiddenSettingsSideEffect.RestartApp } }

        // Read right after RestartApp arrives: false means the network setter had finished before
        // the restart was requested.
        assertFalse(networkMonitorEnabled)
    }

    /** The same rule the other way: the memory monitor must be off in the store before the restart. */
    @Test
    fun enablingTheNetworkMonitorTurnsTheMemoryMonitorOffBeforeTheRestart() = runBlocking {
        // Same setup as the test above, with the two monitors' roles swapped.
        viewModel.onNetworkMonitorChanged(true)

        withTimeout(10_000L) { viewModel.container.sideEffectFlow.first { it == HiddenSettingsSideEffect.RestartApp } }

        // false means the memory setter had completed before RestartApp was sent.
        assertFalse(memoryMonitorEnabled)
    }
}
