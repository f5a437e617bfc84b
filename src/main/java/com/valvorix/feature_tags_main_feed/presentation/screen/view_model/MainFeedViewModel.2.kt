package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import android.util.Range
import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.leagues.domain.LeaguesInteractor
import com.valvorix.common.common_bl.matches.domain.GetFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.SaveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.players.domain.CareerInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamPopularLineupInteractor
import com.valvorix.common.common_bl.tournaments.domain.GetTournamentTopPlayersStatsInteractor
import com.valvorix.common.common_bl.tournaments.domain.TournamentDetailsInteractor
import com.valvorix.common.common_bl.tournaments.domain.TournamentInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.feature_tags_main_feed.domain.interactor.GetLatestTransfersInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.GetPlayerInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.MainFeedTeamsInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.analytics.PollAnalyticsTracker
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedScreenState
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import com.valvorix.poll.domain.VotePollUseCase
import kotlinx.coroutines.flow.N
import kotlinx.coroutines.flow.O
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MainFeedViewModel(
    private val tagId: String,
    private val voteInteractor: VoteInteractor,
    private val commentCountNotificator: CommentCountNotificator,
    private val authNotificationHandler: AuthorizedStatusInteractor,
    private val analyticsInteractor: PollAnalyticsTracker,
    private val feedInteractor: GetPlayerInteractor,
    private val tournamentInteractor: GetTournamentTopPlayersStatsInteractor,
    private val feedInteractor2: GetLatestTransfersInteractor,
    private val commentsInteractor: MainFeedTeamsInteractor,
    private val coroutineDispatchers: DispatcherProvider,
    private val eventMediator: EventMediator,
    private val adminInteractor: TemporaryBanUserInteractor,
    private val adminAccessInteractor: DeleteUserPostInteractor,
    private val userInteractor: GetCurrentUserInfoInteractor,
    private val matchesInteractor: GetFavoriteMatchesInfoInteractor,
    private val matchTeasersInteractor: SaveFavoriteMatchesInfoInteractor,
    private val getTopTournamentsForTransfersInteractor: TournamentInteractor,
    private val pollInteractor: VotePollUseCase,
    private val getTournamentInformationInteractor: TournamentDetailsInteractor,
    private val leaguesInteractor: LeaguesInteractor,
    private val getPlayerCareerInteractor: CareerInteractor,
    private val teamsInteractor: GetTeamPopularLineupInteractor,
    private val lazyValue: Lazy<*>,
) : ContainerHost<MainFeedScreenState, Nothing>, ViewModel() {
    private fun loadPlayerWidgets() {
        intent {
            // combine emits only after every source has emitted once; each source emits a single
            // value, so one list results. The list keeps the source order, which the prepare step
            // receives by position, so add or reorder sources together with it.
            val feedFlow = combine(
                flow { emit(leaguesInteractor.invoke(tagId)) },
                flow { emit(getTopTournamentsForTransfersInteractor.invoke(tagId)) },
                flow { emit(getTournamentInformationInteractor.invoke(tagId)) },
                flow { emit(getPlayerCareerInteractor.invoke(tagId)) },
                flow { emit(mainFeedState.currentWidgets(state)) },
            ) { leagues, topTournaments, tournament, career, current ->
                listOf(leagues, topTournaments, tournament, career, current)
            }.N { widgets ->
                mainFeedState.preparePlayerWidgets(widgets)
            }
            // Collecting suspends this intent until the combined flow completes; the reduce reads
            // the latest state, not the snapshot taken above.
            feedFlow.collect { widgets ->
                reduce { mainFeedState.applyPlayerWidgets(state, widgets) }
            }
        }
    }

    private fun loadRelevantWidgets() {
        intent {
            // Tags outside the three football categories skip widget reloading and only get their
            // feed widgets prepared for loading.
            when (tagCategory) {
                TagCategory.FOOTBALL_PERSON -> reloadPlayers()
                TagCategory.FOOTBALL_TEAM -> reloadTeams()
                TagCategory.FOOTBALL_TOURNAMENT -> reloadTournaments()
                else -> reduce { mainFeedState.prepareFeedWidgetsDataForLoading(state) }
            }
        }
    }

    private fun loadTeamRankInTournamentOptional() {
        intent {
            // Only team tags have a rank widget; other categories leave state unchanged.
            if (tagCategory != TagCategory.FOOTBALL_TEAM) {
                return@intent
            }
            // Without a chosen tournament, first load the team's tournaments of the recent years
            if (state.selectedTeamRankTournamentId.isEmpty()) {
                val currentYear = uiProvider.currentYear()
                // The range runs from ten years before the current year up to the current year,
                // both ends included, so it covers eleven seasons of years.
                val yearRange = Range(currentYear - TEAM_RANK_YEARS, currentYear)
                getTeamsInteractor
                    .invoke(tagId, yearRange)
                    .onSuccessSuspend { data ->
                        reduce { mainFeedState.handleLoadTournamentsResultForWidget(state, data) }
                    }
            }
            // State is read again here, not branched with else, because the reduce above may have
            // just set a tournament id, letting the rank load in the same intent. If the
            // tournament load fails or picks none, the id stays empty and no rank request is made.
            if (state.selectedTeamRankTournamentId.isNotEmpty()) {
                getTeamInteractor
                    .invoke(tagId, state.selectedTeamRankTournamentId)
                    .onSuccessSuspend { data ->
                        reduce { mainFeedState.handleLoadTeamRankResultForWidget(state, data) }
                    }
            }
        }
    }

    private fun loadTeamWidgets() {
        intent {
            // Same positional contract as the player widgets: list order follows the source order.
            val feedFlow = combine(
                flow { emit(tournamentInteractor.invoke(tagId)) },
                flow { emit(teamsInteractor.invoke(tagId)) },
                flow { emit(matchesInteractor.invoke(tagId)) },
                flow { emit(matchTeasersInteractor.invoke(tagId)) },
                flow { emit(mainFeedState.currentWidgets(state)) },
            ) { topPlayers, lineup, matches, teasers, current ->
                listOf(topPlayers, lineup, matches, teasers, current)
            }.O { widgets ->
                mainFeedState.prepareTeamWidgets(widgets)
            }
            feedFlow.collect { widgets ->
                reduce { mainFeedState.applyTeamWidgets(state, widgets) }
            }
        }
    }

    companion object {
        /**
         * Number of years before the current year included when looking up the team's tournaments.
         */
        private const val TEAM_RANK_YEARS = 10
    }
}
