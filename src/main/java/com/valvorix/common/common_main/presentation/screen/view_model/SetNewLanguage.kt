package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_main.presentation.screen.MainAction
import com.valvorix.common.common_main.presentation.screen.MainScreenState
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_utils.language.isLanguageChanged
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun SimpleSyntax<MainScreenState, MainAction>.setNewLanguage(
    model: MainActivityViewModel,
    newLanguage: LanguageValue?,
    oldLanguage: LanguageValue,
) {
    // A null choice returns before anything is saved or tracked.
    val language = newLanguage ?: return
    model.mainActivityInteractor.setLanguage(language)
    model.analyticsInteractor.setLanguageSwitching(true)
    // An unchanged language is still saved and tracked as a switch; only token deletion and logout
    // are skipped.
    if (!isLanguageChanged(oldLanguage, language)) {
        model.invokeUpdateLocaleState(this, language)
        return
    }
    // The push token is removed and an authorized user is logged out before the locale is applied
    model.pushTokenDeleter.execute()
        .onSuccessSuspend {
            // If token deletion fails, the locale state is never updated.
            val authInteractor = model.authInteractor
            if (authInteractor.isAuthorized()) {
                authInteractor.logout()
            }
            model.invokeUpdateLocaleState(this@setNewLanguage, language)
        }.onErrorSuspend {
            // The previous language is saved back, so the next try deletes the token again.
            model.mainActivityInteractor.setLanguage(oldLanguage)
        }
}
