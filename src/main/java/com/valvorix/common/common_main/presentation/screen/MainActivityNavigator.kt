package com.valvorix.common.common_main.presentation.screen

import com.github.terrakok.cicerone.Command
import com.valvorix.common.common_main.navigation.AppFragmentNavigator

class MainActivityNavigator(
    private val mainActivity: MainActivity,
    containerId: Int
) : AppFragmentNavigator(mainActivity, containerId) {

    /**
     * Navigation commands run only inside the showAd callback, so nothing navigates until that
     * callback fires.
     */
    override fun applyCommands(commands: Array<out Command>) {
        mainActivity.interstitialAdManagerProvider.get().showAd(mainActivity) {
            super.applyCommands(commands)
        }
    }
}
