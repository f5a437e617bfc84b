package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import android.os.Parcelable
import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.teams.domain.GetTeamPopularLineupInteractor
import com.valvorix.common.common_bl.tournaments.domain.GetTournamentTopPlayersStatsInteractor
import com.valvorix.common.common_bl.transfers.domain.TopTransfersByTournamentInteractor
import com.valvorix.common.common_models.domain.event.MediatorEvent
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.extension.launchWithScope
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature_tags_main_feed.domain.interactor.GetLatestTransfersInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.GetPlayerInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.analytics.PollAnalyticsTracker
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedScreenState
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Side effects are typed Nothing, so navigation goes through navigator or eventMediator rather
 * than Orbit side effects.
 */
class MainFeedViewModel(
    private val tagId: String,
    private val tagCategory: TagCategory,
    private val analyticsInteractor: PollAnalyticsTracker,
    private val navigator: AppNavigator,
    private val eventMediator: EventMediator,
    private val authorizedStatusInteractor: AuthorizedStatusInteractor,
    private val voteInteractor: VoteInteractor,
    private val getPlayerInteractor: GetPlayerInteractor,
    private val getTournamentTopPlayersStatsInteractor: GetTournamentTopPlayersStatsInteractor,
    private val getLatestTransfersInteractor: GetLatestTransfersInteractor,
    private val topTransfersByTournamentInteractor: TopTransfersByTournamentInteractor,
    private val getTeamPopularLineupInteractor: GetTeamPopularLineupInteractor
) : ViewModel(), ContainerHost<MainFeedScreenState, Nothing> {

    fun onPostCommentsClick(id:String) = intent {
        navigator.openPostComments(id)
    }

    fun onPremiumClick() = intent {
        navigator.openPremium()
    }

    fun onSavePlayerRecommendationsContainerState(layoutState: Parcelable) = intent {
        // Kept in screen state so it outlives view recreation, since the view model lives longer
        // than the view.
        reduce { mainFeedState.withLayoutState(state, layoutState) }
    }

    fun onSaveTransferWidgetState(widgetState: Parcelable) = intent {
        reduce { mainFeedState.withWidgetState(state, widgetState) }
    }

    fun onSeasonTournamentClick(seasonId: String) = intent {
        // Cancel the previous season load before starting a new one
        subscriptionJob?.cancel()
        // Keeping the new job lets the next tap cancel it, so rapid taps leave only the last
        // selected season loading.
        subscriptionJob = launchWithScope { loadSeasonTournament(seasonId) }
    }

    fun onTeamPopularLineupClick() = intent {
        // This screen only sends the request; a mediator listener performs the navigation.
        eventMediator.send(MediatorEvent("open_squad"))
    }

    fun onTeamRankTournamentSelected(tournamentId: String) = intent { teamRankTournamentSelection(tournamentId) }

    fun onTeasersShowAllMatchesClick(tagId:String) = intent {
        // Person tags open the calendar screen directly. Other categories send an event for the
        // listener to handle. The id used is this parameter, not the view model's own tagId.
        if (tagCategory == TagCategory.FOOTBALL_PERSON) {
            navigator.openTagCalendar(TagIdModel(tagId, TagIdModel.Type.ID),"CALENDAR")
        }else{
            eventMediator.send(MediatorEvent("open_calendar"))
        }
    }

    fun adClick(adUnitId: String) = intent {
        analyticsInteractor.trackAdClick(adUnitId)
    }
}
