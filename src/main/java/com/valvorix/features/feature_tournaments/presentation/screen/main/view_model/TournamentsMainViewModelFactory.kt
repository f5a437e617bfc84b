/*
 * Creates the main screen's view model from the five collaborators that DaggerTournamentsComponent
 * hands over, always with isSportMode false.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.main.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.features.feature_tournaments.domain.TournamentsAnalyticsTracker

/**
 * One factory serves every create call, so each view model it makes shares the same navigator,
 * settings source and tracker instances.
 */
class TournamentsMainViewModelFactory(
    private val navigator: AppNavigator,
    private val userDataLocalSource: UserSettingsDataSource,
    private val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor,
    private val tournamentsAnalyticsTracker: TournamentsAnalyticsTracker,
    private val checkShouldShowTopBarSubscriptionButtonInteractor: CheckShouldShowTopBarSubscriptionButtonInteractor,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = TournamentsMainViewModel(
        navigator = navigator,
        userDataLocalSource = userDataLocalSource,
        getCurrentUserInfoInteractor = getCurrentUserInfoInteractor,
        tournamentsAnalyticsTracker = tournamentsAnalyticsTracker,
        checkShouldShowTopBarSubscriptionButtonInteractor = checkShouldShowTopBarSubscriptionButtonInteractor,
        isSportMode = false,
    ) as T
}
