/*
 * Waits one second, then starts the session work on the view model in a fixed order: language
 * popup, update version, startup checks, session settings and premium binding.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import kotlinx.coroutines.delay

internal class StartSessionDebouncedAction(
    private val model: MainActivityViewModel,
    private val ignoreNotificationPermission: Boolean
) {

    suspend operator fun invoke() {
        delay(1000)

        with(model) {
            triggerLoadLanguagePopupShown(ignoreNotificationPermission)
            triggerLatestUpdateVersionLoad()
            triggerStartupChecks()

            mainActivityInteractor.setSessionStartedRelatedSettings()

            triggerBindCurrentUserToPremium()
        }
    }

}
