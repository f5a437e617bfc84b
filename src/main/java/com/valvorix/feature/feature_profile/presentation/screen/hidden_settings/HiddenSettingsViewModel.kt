package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.settings.domain.DeleteCurrentPushTokenInteractor
import com.valvorix.common.common_bl.settings.domain.GetSuspendedHintInteractor as SetFakePremiumEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.GetOnboardingSettingInteractor as SetFirebaseTestAppEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.GetActivationSettingInteractor as SetLogServerEnabledInteractor
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.GetQaEndpointInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.SaveAdEnableStateInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.SetStageEndpointInteractor
import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state.HiddenSettingsState
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.viewmodel.container

internal class HiddenSettingsViewModel(
    private val saveAdEnableStateInteractor: SaveAdEnableStateInteractor,
    private val getSuspendedHintInteractor: SetFakePremiumEnabledInteractor,
    private val deleteCurrentPushTokenInteractor: DeleteCurrentPushTokenInteractor,
    private val qaEndpointInteractor: GetQaEndpointInteractor,
    private val setStageEndpointInteractor: SetStageEndpointInteractor,
    private val getOnboardingSettingInteractor: SetFirebaseTestAppEnabledInteractor,
    private val getActivationSettingInteractor: SetLogServerEnabledInteractor
) : ViewModel(), ContainerHost<HiddenSettingsState, HiddenSettingsSideEffect> {

    override val container = container<HiddenSettingsState, HiddenSettingsSideEffect>(HiddenSettingsState())

    fun setFakePremiumChecked(checked: Boolean) = intent {
        // A value equal to the one already in state does nothing, so no side effects or waits
        // happen.
        if (state.fakePremiumEnabled == checked) return@intent
        getSuspendedHintInteractor.invoke(checked).onSuccessSuspend {
            // Turning fake premium on also saves ads as disabled; turning it off leaves the ad
            // setting as it is.
            if (checked) saveAdEnableStateInteractor.invoke(false)
            // Loading is shown for a fixed time only after the setting was saved; a failure posts
            // no side effect.
            postSideEffect(HiddenSettingsSideEffect.ShowLoading)
            delay(2000)
            postSideEffect(HiddenSettingsSideEffect.HideLoading)
        }
    }

    fun setFirebaseTestAppChecked(checked: Boolean) = intent {
        if (state.firebaseTestAppEnabled == checked) return@intent
        // The current push token is deleted on every change, before the endpoint and the Firebase
        // test app flag are switched.
        deleteCurrentPushTokenInteractor.invoke()
        if (checked) {
            // If fetching the QA endpoint fails, the stage endpoint keeps its old value, yet the
            // Firebase flag below is still set.
            qaEndpointInteractor.invoke().onSuccessSuspend {
                setStageEndpointInteractor.invoke(it)
            }
        } else {
            setStageEndpointInteractor.invoke("")
        }

        getOnboardingSettingInteractor.invoke(checked).onSuccessSuspend {
            postSideEffect(HiddenSettingsSideEffect.ShowLoading)
            delay(4000)
            postSideEffect(HiddenSettingsSideEffect.HideLoading)
        }
    }

    fun setLogServerChecked(checked: Boolean) = intent {
        if (state.logServerEnabled == checked) return@intent
        getActivationSettingInteractor.invoke(checked).onSuccessSuspend {
            postSideEffect(HiddenSettingsSideEffect.ShowLoading)
            delay(2000)
            postSideEffect(HiddenSettingsSideEffect.HideLoading)
        }
    }
}
