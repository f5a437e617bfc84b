/*
 * Extends Cicerone's AppNavigator, which runs navigation in one FragmentActivity's container, with
 * two behaviours: every fragment transaction gets the app's shared animations, and an external
 * activity that can't be started is replaced by an in-app fallback screen.
 */
package com.valvorix.common.common_main.navigation

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.valvorix.common.common_main.navigation.app_screens.ActivityFallbackScreen
import com.valvorix.common.common_main.navigation.app_screens.ExternalActivityScreen
import com.valvorix.common.common_resources.AnimationResources

abstract class AppFragmentNavigator(
    activity: FragmentActivity,
    containerId: Int
) : AppNavigator(activity, containerId) {

    override fun setupFragmentTransaction(
        screen: FragmentScreen,
        fragmentTransaction: FragmentTransaction,
        currentFragment: Fragment?,
        nextFragment: Fragment
    ) {
        val enterAnim = AnimationResources.enterAnim
        val exitAnim = AnimationResources.exitAnim
        // The same pair also fills the pop slots, so going back plays the same enter and exit
        // animations as going forward.
        fragmentTransaction.setCustomAnimations(enterAnim, exitAnim, enterAnim, exitAnim)
    }

    // When the activity can't be started, forward to the screen's fallback instead
    override fun unexistingActivity(screen: ActivityScreen, activityIntent: Intent) {
        // Any other ActivityScreen that can't be started is dropped without navigating; the
        // fallback goes through applyCommands, so it is handled like any Forward.
        if (screen is ExternalActivityScreen) {
            applyCommands(arrayOf(Forward(ActivityFallbackScreen(screen.fallback()))))
        }
    }
}
