/*
 * Builds ClubMatchesViewModel for ViewModelProvider. It first checks the requested class, then
 * reads the tag ids and the start mode from the arguments bundle in CreationExtras. It then calls
 * get() on each of its Providers once per create and passes the results positionally. Because it
 * holds Providers, no dependency is resolved when the factory is made, only when a view model is
 * created. Missing arguments do not stop creation: the ids fall back to empty strings and the mode
 * falls back to RESULTS.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetTeaserAdInteractor
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.matches.domain.GetFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchesInteractor
import com.valvorix.common.common_bl.matches.domain.GetTeamFiltersInteractor
import com.valvorix.common.common_bl.matches.domain.RemoveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.SaveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.page.domen.PageShareLinkInteractor
import com.valvorix.common.common_bl.settings.domain.CheckShouldShowTableHintInteractor
import com.valvorix.common.common_bl.settings.domain.SaveTableHintIsShownInteractor
import com.valvorix.common.common_bl.settings.domain.SetNeverShowTableHintInteractor
import com.valvorix.common.common_bl.table.domen.team.GetTeamTableInteractor
import com.valvorix.common.common_bl.table.domen.tournament.GetTournamentTableInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamSeasonsAndTournamentsInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.clubs.club_matches.domain.analytics.ClubMatchesAnalytics
import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesMode
import com.valvorix.features.clubs.club_matches.presentation.screen.ClubMatchesStateMapper
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesFilterStateReducer
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ScreenStateReducer
import com.valvorix.features.clubs.club_matches.presentation.screen.state.SeasonSelector
import com.valvorix.features.clubs.club_matches.presentation.screen.state.TableStateReducer
import javax.inject.Provider

/**
 * Holds one Provider per view model dependency; since create passes them positionally, a new
 * dependency needs a field here and a get() call at the matching place in the ClubMatchesViewModel
 * constructor order.
 */
class ClubMatchesViewModelFactory(
    private val getTeamTableInteractor: Provider<GetTeamTableInteractor>,
    private val getTeamSeasonsAndTournamentsInteractor: Provider<GetTeamSeasonsAndTournamentsInteractor>,
    private val getTournamentTableInteractor: Provider<GetTournamentTableInteractor>,
    private val getMatchesInteractor: Provider<GetMatchesInteractor>,
    private val getTeamFiltersInteractor: Provider<GetTeamFiltersInteractor>,
    private val analyticsTracker: Provider<ClubMatchesAnalytics>,
    private val screenStateReducer: Provider<ScreenStateReducer>,
    private val tableStateReducer: Provider<TableStateReducer>,
    private val filterStateReducer: Provider<ClubMatchesFilterStateReducer>,
    private val filterStateSynchronizer: Provider<SeasonSelector>,
    private val getMatchesIntentCreator: Provider<ClubMatchesStateMapper>,
    private val getPageShareLinkInteractor: Provider<PageShareLinkInteractor>,
    private val getUnreadDiscussionsCountInteractor: Provider<GetUnreadDiscussionsCountInteractor>,
    private val getCurrentUserIdInteractor: Provider<GetCurrentUserIdInteractor>,
    private val getHeaderBannerAdInteractor: Provider<GetHeaderBannerAdInteractor>,
    private val getFooterBannerAdInteractor: Provider<GetFooterBannerAdInteractor>,
    private val eventMediator: Provider<EventMediator>,
    private val adsManager: Provider<AdsManager>,
    private val navigator: Provider<AppNavigator>,
    private val screensCounter: Provider<ScreensCounter>,
    private val getFavoriteMatchesInfoInteractor: Provider<GetFavoriteMatchesInfoInteractor>,
    private val saveFavoriteMatchesInfoInteractor: Provider<SaveFavoriteMatchesInfoInteractor>,
    private val removeFavoriteMatchesInfoInteractor: Provider<RemoveFavoriteMatchesInfoInteractor>,
    private val checkShouldShowTableHintInteractor: Provider<CheckShouldShowTableHintInteractor>,
    private val setNeverShowTableHintInteractor: Provider<SetNeverShowTableHintInteractor>,
    private val saveTableHintIsShownInteractor: Provider<SaveTableHintIsShownInteractor>,
    private val getTeaserAdInteractor: Provider<GetTeaserAdInteractor>,
) : ViewModelProvider.Factory {

    // The cast to T is unchecked for the compiler; the require on the next line makes it hold at
    // run time, because only ClubMatchesViewModel reaches the return.
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other class fails with IllegalArgumentException, so this factory backs exactly one
        // view model; the equality check also rejects subclasses and supertypes.
        require(modelClass == ClubMatchesViewModel::class.java)
        // DEFAULT_ARGS_KEY yields the default-arguments Bundle, or null when there is none, and
        // the safe calls below then fall back. For the mode, an absent key makes getInt return -1,
        // which takeIf drops, giving RESULTS. A value of 2 gives values()[2]. An index at or past
        // the number of constants throws ArrayIndexOutOfBoundsException.
        val args = extras[DEFAULT_ARGS_KEY]
        // ClubMatchesFragment stores the start mode as the ordinal of its ScreenMode, whose order
        // ClubMatchesMode follows.
        val startMode = args?.getInt("screen_mode", -1)
            ?.takeIf { it >= 0 }
            ?.let { ClubMatchesMode.values()[it] }
            ?: ClubMatchesMode.RESULTS
        // Arguments follow the constructor order, and their distinct types catch most mix-ups at
        // compile time; arg_tag_id and arg_tag_object_id are both String, though, so swapping
        // those two would still compile. getString returns null for an absent key, and orEmpty
        // turns that into an empty string.
        return ClubMatchesViewModel(
            args?.getString("arg_tag_id").orEmpty(),
            args?.getString("arg_tag_object_id").orEmpty(),
            startMode,
            getTeamTableInteractor.get(),
            getTeamSeasonsAndTournamentsInteractor.get(),
            getTournamentTableInteractor.get(),
            getMatchesInteractor.get(),
            getTeamFiltersInteractor.get(),
            analyticsTracker.get(),
            screenStateReducer.get(),
            tableStateReducer.get(),
            filterStateReducer.get(),
            filterStateSynchronizer.get(),
            getMatchesIntentCreator.get(),
            getPageShareLinkInteractor.get(),
            getUnreadDiscussionsCountInteractor.get(),
            getCurrentUserIdInteractor.get(),
            getHeaderBannerAdInteractor.get(),
            getFooterBannerAdInteractor.get(),
            eventMediator.get(),
            adsManager.get(),
            navigator.get(),
            screensCounter.get(),
            getFavoriteMatchesInfoInteractor.get(),
            saveFavoriteMatchesInfoInteractor.get(),
            removeFavoriteMatchesInfoInteractor.get(),
            checkShouldShowTableHintInteractor.get(),
            setNeverShowTableHintInteractor.get(),
            saveTableHintIsShownInteractor.get(),
            getTeaserAdInteractor.get(),
        ) as T
    }
}
