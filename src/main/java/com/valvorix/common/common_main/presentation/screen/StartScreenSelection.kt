/*
 * Chooses the opening screen for MainActivity. It sets up bottom navigation, then tries the intent
 * as an app link, then as a deep link or URL, and falls back to the start screen.
 */
package com.valvorix.common.common_main.presentation.screen

import android.os.Bundle
import com.valvorix.common.common_main.navigation.app_links.handleAppLink
import com.valvorix.common.common_models.domain.remote_settings.BottomNavRemoteSettingsModel

class StartScreenSelection(
    private val activity: MainActivity,
    private val savedInstanceState: Bundle?,
    private val settings: BottomNavRemoteSettingsModel,
) {
    operator fun invoke() {
        activity.setupBottomNavigation(savedInstanceState, settings)
        // The third argument of handleAppLink keeps its default value
        if (activity.appLinkHandler.get().handleAppLink(
                activity.intent,
                true,
                activity = activity,
                onDynamicLinkAnalytics = StartScreenDynamicLinkAnalytics(activity)::handleDynamicLinkAnalytics,
                onOpenMainTab = StartScreenMainTabsListener(activity)::openMainTabsListener,
            )
        ) {
            // A handled app link only refreshes the start screen, and the early return skips the
            // deep-link path.
            activity.viewModel.refreshStartScreen()
            return
        }
        if (!activity.openDeepLinkOrUrl(activity.intent)) {
            // This is true only when the activity is restored from saved state with fragments
            // already present, and then the start screen is not shown again.
            val hasSavedFragments = savedInstanceState != null && !activity.supportFragmentManager.fragments.isEmpty()
            if (!hasSavedFragments) {
                activity.viewModel.showStartScreen()
            }
        } else {
            activity.viewModel.refreshStartScreen()
        }
    }
}
