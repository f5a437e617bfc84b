package com.valvorix.feature.feature_profile.presentation.screen.profile.container

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.github.terrakok.cicerone.androidx.AppNavigator

/**
 * The container's own Cicerone navigator: profile screens replace one another inside the
 * container's child fragment manager, so profile navigation stays nested in the tab. Going back
 * past the first child is left to the app's navigation, not to the activity.
 */
class ProfileNavigator(
    activity: FragmentActivity,
    fragmentManager: FragmentManager,
    containerId: Int,
) : AppNavigator(activity, containerId, fragmentManager) {
    override fun activityBack() = Unit
}
