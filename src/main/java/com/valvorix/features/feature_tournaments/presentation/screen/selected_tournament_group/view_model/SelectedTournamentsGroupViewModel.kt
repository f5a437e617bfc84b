/*
 * Runs the tournament group screen on Orbit: each public handler is an intent, every state change
 * goes through the reducer, and no side effects are posted. The container's onCreate starts the
 * load. The load sets the loading state, then fills tournaments from the network for a country
 * group or from the shared data holder otherwise. User info comes in separately through
 * onViewCreated, and the remaining handlers forward to the navigator and the analytics tracker.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_ui.presentation.compose.common.tournaments.TournamentGroupType
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.features.feature_tournaments.domain.GetShortTournamentListByCountryIdInteractor
import com.valvorix.features.feature_tournaments.domain.TournamentsAnalyticsTracker
import com.valvorix.features.feature_tournaments.domain.data_holder.TournamentsDataHolder
import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.SelectedTournamentsGroupReducer
import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.state.SelectedTournamentsGroupState
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * A country group loads its tournaments from the network; the other groups show the tournaments
 * kept by the page that opened this screen.
 */
internal class SelectedTournamentsGroupViewModel(
    private val groupId: String,
    private val groupType: String,
    private val groupTitle: String,
    private val navigator: AppNavigator,
    private val reducer: SelectedTournamentsGroupReducer,
    private val userDataLocalSource: UserSettingsDataSource,
    private val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor,
    private val getShortTournamentListByCountryIdInteractor: GetShortTournamentListByCountryIdInteractor,
    private val tournamentsDataHolder: TournamentsDataHolder,
    private val tournamentsAnalyticsTracker: TournamentsAnalyticsTracker,
) : ViewModel(), ContainerHost<SelectedTournamentsGroupState, Nothing> {

    override val container = container<SelectedTournamentsGroupState, Nothing>(
        initialState = SelectedTournamentsGroupState(groupId = groupId, groupType = groupType, groupTitle = groupTitle),
        onCreate = { loadTournaments() },
    )

    private fun loadTournaments() = intent {
        // Set before either branch, on the first load and on every retry.
        reduce { reducer.withLoadingState(state) }
        // The type string must equal the enum constant's name exactly. Anything else takes the
        // data-holder branch, including the empty string the factory uses when arguments are
        // missing.
        if (groupType == TournamentGroupType.BY_COUNTRY.name) {
            // Here groupId is the country id. Success sets the tournaments; failure sets the error
            // state, which onRetryClick can recover from.
            getShortTournamentListByCountryIdInteractor.execute(groupId)
                .onSuccessSuspend { tournaments -> reduce { reducer.withTournaments(state, tournaments) } }
                .onErrorSuspend { reduce { reducer.withErrorState(state) } }
        } else {
            // Reads the list stored under groupId, with no network call, so this branch never
            // reaches the error state.
            reduce { reducer.withTournaments(state, tournamentsDataHolder.getTournaments(groupId)) }
        }
    }

    fun onViewCreated() = intent {
        getCurrentUserInfoInteractor.execute().onSuccessSuspend { user ->
            reduce { reducer.withUser(state, user) }
        }
    }

    fun onScreenShown() = intent { tournamentsAnalyticsTracker.trackScreenShown() }

    /**
     * Starts a new load intent from inside this one, which repeats the loading-then-result
     * sequence.
     */
    fun onRetryClick() = intent { loadTournaments() }

    fun goBack() = intent { navigator.goBack() }

    fun openProfile() = intent { navigator.openUserProfile(userDataLocalSource.getUserId()) }

    /**
     * An empty stored user id counts as signed out and goes to the auth screen without returning
     * here; otherwise the profile screen opens.
     */
    fun onNotificationsClick() = intent {
        val profile = userDataLocalSource.getUserId()
        if (profile.isEmpty()) {
            navigator.openAuthScreen(returnToPreviousScreen = false)
        } else {
            navigator.openProfileScreen()
        }
    }

    /**
     * The click is tracked before navigation, and the tournament id opens as an ID-type tag.
     */
    fun onTournamentClick(id: String) = intent {
        tournamentsAnalyticsTracker.trackTournamentClick(id)
        navigator.openTag(TagIdModel(id = id, type = TagIdModel.Type.ID))
    }
}
