/*
 * Drives the match header screen through an Orbit MVI container. On creation it loads the header
 * for the fixed match id, then the match poll, and reloads both whenever a "match_home_refresh"
 * event arrives. Every state change goes through the state reducer. The side-effect type is
 * Nothing, so clicks either navigate through the app navigator or, for poll votes, log analytics,
 * vote and apply the returned poll.
 */
package com.valvorix.features.match.feature_match_header.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.matches.domain.GetMatchPollInteractor
import com.valvorix.common.common_bl.matches.domain.VoteMatchPollInteractor
import com.valvorix.common.common_models.domain.match_new.MatchPollOption
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPollUIModel
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.match.feature_match_header.domain.interactor.MatchHeaderAnalyticsTracker
import com.valvorix.features.match.feature_match_header.domain.interactor.MatchHeaderInteractor
import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderScreenState
import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderStateReducer
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

internal class MatchHeaderViewModel(
    private val matchId: String,
    private val appNavigator: AppNavigator,
    private val stateReducer: MatchHeaderStateReducer,
    private val getMatchHeaderInteractor: MatchHeaderInteractor,
    private val eventMediator: EventMediator,
    private val getMatchPollInteractor: GetMatchPollInteractor,
    private val voteMatchPollInteractor: VoteMatchPollInteractor,
    private val analyticsTracker: MatchHeaderAnalyticsTracker
) : ViewModel(),
    ContainerHost<MatchHeaderScreenState, Nothing> {

    /**
     * onCreate runs when the container first starts, so the refresh subscription is started there
     * and lasts as long as the container.
     */
    override val container: Container<MatchHeaderScreenState, Nothing> =
        container(
            initialState = MatchHeaderScreenState(),
            onCreate = {
                loadMatchHeader()
                subscribeToMatchHomeRefreshEvent()
            }
        )

    private fun loadMatchHeader() = intent {
        // Loading is shown first on every call, including reloads triggered by refresh events or
        // retry.
        reduce { stateReducer.loadingState() }
        getMatchHeaderInteractor.loadMatchHeader(
            matchId = matchId
        ).onSuccessSuspend {
            reduce { stateReducer.withHeaderData(state, it) }
            // The poll is requested only after the header succeeds; a failed poll fetch leaves the
            // header state as it is, and only a header failure leads to the error state.
            getMatchPollInteractor.getMatchPoll(matchId = matchId).onSuccessSuspend { poll ->
                reduce { stateReducer.withPollData(state, poll) }
            }
        }.onErrorSuspend {
            // errorState receives only the error, not the current state.
            reduce { stateReducer.errorState(it) }
        }
    }

    private fun subscribeToMatchHomeRefreshEvent() = intent {
        // collect suspends this intent for as long as the flow is active; each emission starts a
        // fresh loadMatchHeader intent.
        eventMediator.observe("match_home_refresh").collect { loadMatchHeader() }
    }

    fun onGoalPlayerClick(id: String) = intent {
        // Player, team and tournament clicks all open the tag screen with the id typed as ID.
        appNavigator.openTag(tagId = TagIdModel(id = id, type = TagIdModel.Type.ID))
    }

    fun onMatchClick(
        id: String
    ) = intent {
        appNavigator.openMatch(matchId = id)
    }

    fun onMatchPollClick(pollOption: MatchPollUIModel.PollChosenOption) = intent {
        // The when over the UI enum has no else branch, so a new UI option fails to compile until
        // it is mapped here.
        val option = when (pollOption) {
            MatchPollUIModel.PollChosenOption.HOME_TEAM -> MatchPollOption.HOME_TEAM
            MatchPollUIModel.PollChosenOption.AWAY_TEAM -> MatchPollOption.AWAY_TEAM
            MatchPollUIModel.PollChosenOption.DRAW -> MatchPollOption.DRAW
        }
        // Tracking happens before the vote, so it is recorded even when the vote fails; a failed
        // vote leaves the state unchanged.
        analyticsTracker.trackPollOption(matchId = matchId, option = option)
        voteMatchPollInteractor.vote(
            matchId = matchId,
            option = option
        ).onSuccessSuspend {
            reduce { stateReducer.withPollData(state, it) }
        }
    }

    fun onMatchTeamClick(id: String) = intent {
        appNavigator.openTag(tagId = TagIdModel(id = id, type = TagIdModel.Type.ID))
    }

    fun onMatchTournamentClick(id: String) = intent {
        appNavigator.openTag(tagId = TagIdModel(id = id, type = TagIdModel.Type.ID))
    }

    fun onMatchTournamentTourClick(id: String, tour: Int) = intent {
        // Opens the calendar for the tournament tag on the "CALENDAR" tab.
        appNavigator.openCalendar(tagId = TagIdModel(id, TagIdModel.Type.ID), defaultTab = "CALENDAR")
    }

    fun onRetryClick() = intent {
        // Reruns the full load, including the poll fetch after a successful header.
        loadMatchHeader()
    }
}
