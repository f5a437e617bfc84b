/*
 * Builds `ProfileSettingsViewModel` for the lifecycle library by resolving each injected
 * dependency only when a view model is actually created. The factory holds one `Provider` per
 * constructor argument. `create` calls `get()` on every one of them and passes the results by name
 * into the view model constructor. It refuses any other requested class, so it can only ever
 * produce this one view model type.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_bl.settings.domain.GetAppShareLinkInteractor
import com.valvorix.common.common_bl.subscriptions.domain.CheckHasUserActivePremiumInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionRemoteConfigStatusInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionSettingsVariantInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.language.LanguageSettingsProvider
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.feature.feature_profile.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.settings.GetSupportEmailModelInteractor
import com.valvorix.feature.feature_profile.domain.interactor.settings.SettingsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.DeleteAccountInteractor
import com.valvorix.feature.feature_profile.presentation.screen.settings.state.ProfileSettingsStateReducer
import javax.inject.Provider

/**
 * Every field is a `Provider`, not the dependency itself. Nothing is resolved when the factory is
 * built, and each `create` call asks each provider again. Whether that returns a shared or a fresh
 * instance depends on how the provider was bound. A new constructor parameter on the view model
 * needs a matching provider here and a matching `get()` in `create`.
 */
internal class ProfileSettingsViewModelFactory(
    private val settingsInteractor: Provider<SettingsInteractor>,
    private val analyticsInteractor: Provider<AnalyticsInteractor>,
    private val appNavigator: Provider<AppNavigator>,
    private val stateReducer: Provider<ProfileSettingsStateReducer>,
    private val userDataLocalSource: Provider<UserSettingsDataSource>,
    private val settingsLocalSource: Provider<MainSettingsDataSource>,
    private val authorizedStatusInteractor: Provider<AuthorizedStatusInteractor>,
    private val deleteAccountInteractor: Provider<DeleteAccountInteractor>,
    private val authInteractor: Provider<AuthInteractor>,
    private val hasUserActivePremiumInteractor: Provider<CheckHasUserActivePremiumInteractor>,
    private val getSubscriptionSettingsVariantInteractor: Provider<GetSubscriptionSettingsVariantInteractor>,
    private val getCurrentUserIdInteractor: Provider<GetCurrentUserIdInteractor>,
    private val languagesProvider: Provider<LanguageSettingsProvider>,
    private val getSupportEmailModelInteractor: Provider<GetSupportEmailModelInteractor>,
    private val getSubscriptionRemoteConfigStatusInteractor: Provider<GetSubscriptionRemoteConfigStatusInteractor>,
    private val getAppShareLinkInteractor: Provider<GetAppShareLinkInteractor>,
) : ViewModelProvider.Factory {
    /**
     * The cast to `T` is unchecked because the compiler cannot relate `T` to
     * `ProfileSettingsViewModel`. The `require` on the first line of `create` is what makes the
     * cast hold at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A request for any other `ViewModel` class throws `IllegalArgumentException` here, before
        // any provider is touched. A wrong registration therefore fails immediately instead of
        // later with a `ClassCastException`.
        require(modelClass == ProfileSettingsViewModel::class.java)
        // Arguments are passed by name, so their order here does not have to match the
        // constructor. The `get()` calls still run in the order written.
        return ProfileSettingsViewModel(
            settingsInteractor = settingsInteractor.get(),
            analyticsInteractor = analyticsInteractor.get(),
            appNavigator = appNavigator.get(),
            stateReducer = stateReducer.get(),
            userDataLocalSource = userDataLocalSource.get(),
            settingsLocalSource = settingsLocalSource.get(),
            authorizedStatusInteractor = authorizedStatusInteractor.get(),
            deleteAccountInteractor = deleteAccountInteractor.get(),
            authInteractor = authInteractor.get(),
            getSubscriptionSettingsVariantInteractor = getSubscriptionSettingsVariantInteractor.get(),
            hasUserActivePremiumInteractor = hasUserActivePremiumInteractor.get(),
            getCurrentUserIdInteractor = getCurrentUserIdInteractor.get(),
            languagesProvider = languagesProvider.get(),
            getSupportEmailModelInteractor = getSupportEmailModelInteractor.get(),
            getSubscriptionRemoteConfigStatusInteractor = getSubscriptionRemoteConfigStatusInteractor.get(),
            getAppShareLinkInteractor = getAppShareLinkInteractor.get()
        ) as T
    }
}
