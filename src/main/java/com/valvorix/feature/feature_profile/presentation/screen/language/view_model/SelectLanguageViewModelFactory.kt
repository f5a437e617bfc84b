/*
 * Builds the language-selection view model for the ViewModelProvider. The injected dependencies
 * arrive as Provider wrappers and are resolved only when create runs. They are then passed to the
 * view model constructor in a fixed order.
 */
package com.valvorix.feature.feature_profile.presentation.screen.language.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_bl.settings.domain.DeleteCurrentPushTokenInteractor
import com.valvorix.common.common_utils.language.LanguageSettingsProvider
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.settings.SettingsInteractor
import com.valvorix.feature.feature_profile.presentation.screen.language.state.LanguageStateMapper
import javax.inject.Inject
import javax.inject.Provider

internal class SelectLanguageViewModelFactory @Inject constructor(
    private val appNavigator: Provider<AppNavigator>,
    private val languagesProvider: Provider<LanguageSettingsProvider>,
    private val settingsInteractor: Provider<SettingsInteractor>,
    private val analyticsInteractor: Provider<AnalyticsInteractor>,
    private val stateReducer: Provider<LanguageStateMapper>,
    private val authInteractor: Provider<AuthInteractor>,
    private val deleteCurrentPushTokenInterctor: Provider<DeleteCurrentPushTokenInteractor>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other class fails with IllegalArgumentException, so this factory serves only
        // SelectLanguageViewModel. The unchecked cast below relies on this check.
        require(modelClass == SelectLanguageViewModel::class.java)
        // Each get call runs at creation time, so the view model receives whatever instances the
        // providers yield then. The argument order must match the view model's constructor
        // parameters.
        return SelectLanguageViewModel(
            appNavigator.get(),
            languagesProvider.get(),
            settingsInteractor.get(),
            analyticsInteractor.get(),
            stateReducer.get(),
            authInteractor.get(),
            deleteCurrentPushTokenInterctor.get()
        ) as T
    }
}
