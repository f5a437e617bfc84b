/*
 * Drives a language picker screen through an Orbit container that holds LanguageScreenState and
 * emits SelectLanguageSideEffect. On creation it loads the saved settings and the supported
 * languages into state. A pick only asks the UI to confirm. Confirmation goes through setLocale,
 * which saves the language and then restarts with the new locale. Depending on isLanguageChanged,
 * the restart may first delete the push token and log the user out.
 */
package com.valvorix.feature.feature_profile.presentation.screen.language.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.settings.domain.DeleteCurrentPushTokenInteractor
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_models.domain.settings.AppLanguageModel as SupportedLanguage
import com.valvorix.common.common_ui.presentation.ui_model.language.AppLanguageModel
import com.valvorix.common.common_utils.language.isLanguageChanged
import com.valvorix.common.common_utils.language.LanguageSettingsProvider
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.settings.SettingsInteractor
import com.valvorix.feature.feature_profile.presentation.screen.language.SelectLanguageSideEffect
import com.valvorix.feature.feature_profile.presentation.screen.language.state.LanguageScreenState
import com.valvorix.feature.feature_profile.presentation.screen.language.state.LanguageStateMapper
import java.util.Locale
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

internal class SelectLanguageViewModel(
    // Navigation
    private val appNavigator: AppNavigator,

    // Providers
    private val languagesProvider: LanguageSettingsProvider,

    // Interactors
    private val settingsInteractor: SettingsInteractor,
    private val analyticsInteractor: AnalyticsInteractor,

    // StateMapper
    private val stateReducer: LanguageStateMapper,

    private val authInteractor: AuthInteractor,
    private val deleteCurrentPushTokenInterctor: DeleteCurrentPushTokenInteractor,

    ) : ViewModel(), ContainerHost<LanguageScreenState, SelectLanguageSideEffect> {

    /**
     * reloadData is the container's onCreate hook, so the language list is filled by the container
     * itself rather than by a call from the screen.
     */
    override val container = container<LanguageScreenState, SelectLanguageSideEffect>(
        initialState = LanguageScreenState(),
        onCreate = { reloadData() },
    )

// Create

    private fun reloadData() = intent {
        // This holds the whole settings object, not just the language, and the mapper receives all
        // of it.
        val language = settingsInteractor.getSettings()
        reduce {
            // reduce replaces the state with the mapper's result, built from the current state.
            // filterIsInstance drops any provider entry that is not the domain AppLanguageModel.
            stateReducer.mapLanguages(
                screenState = state,
                settings = language,
                appLanguageModels = languagesProvider.supportedLanguages.filterIsInstance<SupportedLanguage>(),
            )
        }
    }

// Side effect actions

    private fun restartAppAndSetNewLocale(value: LanguageValue) = intent {
        // The locale combines both codes, so languageCode "de" with countryCode "AT" gives
        // Locale("de", "AT").
        postSideEffect(
            SelectLanguageSideEffect.ApplyLanguage(
                locale = value.languageCode.let { languageCode ->
                    Locale(
                        languageCode,
                        value.countryCode
                    )
                },
            )
        )
    }

// Actions

    fun back() = intent {
        appNavigator.navigateBack()
    }

    /**
     * Nothing is saved here. The value goes to the UI in ConfirmChange, and saving happens only in
     * setLocale.
     */
    fun changeLanguage(appLanguageModel: AppLanguageModel) = intent {
        postSideEffect(
            SelectLanguageSideEffect.ConfirmChange(appLanguageModel.value)
        )
    }

    fun restartDialogNegative() = intent {
        analyticsInteractor.trackRestartDialogNegative()
    }

    fun restartDialogShown() = intent {
        analyticsInteractor.trackRestartDialogShown()
    }

    fun setLocale(languageValue: LanguageValue) = intent {
        // The previous language is read before the write so it can be compared with the new one
        // and written back if token deletion fails.
        val languageInProfile = settingsInteractor.getSettings().language
        settingsInteractor.setLanguage(languageValue)

        // This event is sent once the language is stored, before any token deletion result is
        // known.
        analyticsInteractor.trackLanguageChange(isSuccess = true)

        val isLanguageChanged = isLanguageChanged(
            currentLanguage = languageInProfile,
            newLang = languageValue
        )
        // When isLanguageChanged returns false, the app restarts with the new locale without
        // deleting the push token or logging out.
        if (!isLanguageChanged) {
            restartAppAndSetNewLocale(languageValue)
            return@intent
        }

        // Logout and restart run inside onSuccessSuspend, so they follow the push-token deletion;
        // the language is already saved by this point, and a failed deletion saves the previous
        // one back, so the next try deletes the token and logs out again.
        deleteCurrentPushTokenInterctor.execute().onSuccessSuspend {
            if (authInteractor.isAuthorized()) {
                authInteractor.logout()
            }
            restartAppAndSetNewLocale(languageValue)
        }.onErrorSuspend {
            settingsInteractor.setLanguage(languageInProfile)
        }
    }
}
