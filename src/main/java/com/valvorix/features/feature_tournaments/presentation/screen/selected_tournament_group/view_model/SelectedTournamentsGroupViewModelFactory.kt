/*
 * Creates the group screen's view model from the fragment arguments and seven injected
 * collaborators, which are handed to every view model it makes. Missing arguments never stop
 * creation. They turn into empty strings, and the view model treats an empty type as a non-country
 * group.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.view_model

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.features.feature_tournaments.domain.GetShortTournamentListByCountryIdInteractor
import com.valvorix.features.feature_tournaments.domain.TournamentsAnalyticsTracker
import com.valvorix.features.feature_tournaments.domain.data_holder.TournamentsDataHolder
import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.SelectedTournamentsGroupReducer

/**
 * Reads the group id, type and title from the fragment's arguments (SelectedTournamentsGroupFragment.newInstance).
 */
class SelectedTournamentsGroupViewModelFactory(
    private val navigator: AppNavigator,
    private val reducer: SelectedTournamentsGroupReducer,
    private val userDataLocalSource: UserSettingsDataSource,
    private val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor,
    private val getShortTournamentListByCountryIdInteractor: GetShortTournamentListByCountryIdInteractor,
    private val tournamentsDataHolder: TournamentsDataHolder,
    private val tournamentsAnalyticsTracker: TournamentsAnalyticsTracker,
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored and the cast is unchecked, so only SelectedTournamentsGroupViewModel
     * should be requested here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // An absent bundle becomes an empty one, so each getString below returns null and orEmpty
        // turns it into an empty string. With no arguments, for example, groupId, groupType and
        // groupTitle are all empty, and loading then reads the data holder under the empty id.
        val args = extras[DEFAULT_ARGS_KEY] ?: Bundle()
        // The three keys must match those used when the arguments are written. A mismatch quietly
        // gives empty values rather than an exception.
        return SelectedTournamentsGroupViewModel(
            groupId = args.getString("tournamentsGroupId").orEmpty(),
            groupType = args.getString("tournamentsGroupType").orEmpty(),
            groupTitle = args.getString("tournamentsGroupTitle").orEmpty(),
            navigator = navigator,
            reducer = reducer,
            userDataLocalSource = userDataLocalSource,
            getCurrentUserInfoInteractor = getCurrentUserInfoInteractor,
            getShortTournamentListByCountryIdInteractor = getShortTournamentListByCountryIdInteractor,
            tournamentsDataHolder = tournamentsDataHolder,
            tournamentsAnalyticsTracker = tournamentsAnalyticsTracker,
        ) as T
    }
}
