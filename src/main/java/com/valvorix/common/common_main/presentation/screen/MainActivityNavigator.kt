package com.valvorix.common.common_main.presentation.screen

import com.github.terrakok.cicerone.Command
import com.valvorix.common.common_main.navigation.AppFragmentNavigator

class MainActivityNavigator(
    private val activity: MainActivity,
    containerId: Int
) : AppFragmentNavigator(activity, containerId) {

    /**
     * Navigation commands run only inside the showThen callback, so nothing navigates until that
     * callback fires.
     */
    override fun applyCommands(commands: Array<out Command>) {
        (activity.interstitialAdManagerProvider.get() as InterstitialAdManager).showAd(activity) {
            super.applyCommands(commands)
        }
    }
}
