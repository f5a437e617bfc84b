package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.admin.domain.AdminInteractor as AddReactionsToContentInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.leagues.domain.LeaguesInteractor
import com.valvorix.common.common_bl.matches.domain.GetFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.RemoveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.SaveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.players.domain.CareerInteractor
import com.valvorix.common.common_bl.players.domain.PlayerInfoRepository as GetPlayerInformationInteractor
import com.valvorix.common.common_bl.players.domain.PlayerSearchRepository as GetPlayerLastMatchStatsInfoInteractor
import com.valvorix.common.common_bl.teams.domain.TeamFormInteractor as GetTeamInformationInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamPopularLineupInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamTopPlayersStatsInteractor
import com.valvorix.common.common_bl.teams.domain.TeamRangeStatsInteractor as GetTournamentsTeamParticipatedInteractor
import com.valvorix.common.common_bl.teams.domain.TeamRankInteractor
import com.valvorix.common.common_bl.tournaments.domain.TournamentInteractor as GetTopTournamentsForTransfersInteractor
import com.valvorix.common.common_bl.tournaments.domain.TournamentDetailsInteractor as GetTournamentInformationInteractor
import com.valvorix.common.common_bl.tournaments.domain.GetTournamentTopPlayersStatsInteractor
import com.valvorix.common.common_bl.transfers.domain.TopTransfersByTournamentInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_ui.presentation.DateFormatter
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature_tags_main_feed.domain.interactor.GetLatestTransfersInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.GetPersonDataWithKeyStatisticInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.GetTeaserMatchesInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.MainFeedInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.MainFeedTeamsInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.analytics.PollAnalyticsTracker
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedScreenState
import com.valvorix.feature_tags_main_feed.presentation.state.TagMainFeedStateReducer
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import com.valvorix.poll.domain.VotePollUseCase
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * Every dependency and the tag arguments come through the constructor, so the long parameter list
 * warning is silenced rather than splitting the class.
 */
@Suppress("LongParameterList")
class MainFeedViewModel(
    private val tagId: String,
    private val tagCategory: TagCategory,
    private val tagObjectName: String,
    private val tagObjectLogo: String,
    private val statObjectId: String,
    private val mainFeedInteractor: MainFeedInteractor,
    private val stateReducer: TagMainFeedStateReducer,
    private val voteInteractor: VoteInteractor,
    private val commentAddedNotificationInteractor: CommentCountNotificator,
    private val authorizedStatusInteractor: AuthorizedStatusInteractor,
    private val analyticsInteractor: PollAnalyticsTracker,
    private val complaintsInteractor: ComplaintsInteractor,
    private val getPersonDataWithKeyStatisticInteractor: GetPersonDataWithKeyStatisticInteractor,
    private val getTournamentTopPlayersStatsInteractor: GetTournamentTopPlayersStatsInteractor,
    private val getTeamTopPlayersStatsInteractor: GetTeamTopPlayersStatsInteractor,
    private val getTeamInformationInteractor: GetTeamInformationInteractor,
    private val getLatestTransfersInteractor: GetLatestTransfersInteractor,
    private val getTeaserMatchesInteractor: GetTeaserMatchesInteractor,
    private val getTeammatesInteractor: MainFeedTeamsInteractor,
    private val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor,
    private val getTeamRankInTournamentInteractor: TeamRankInteractor,
    private val getTournamentsTeamParticipatedInteractor: GetTournamentsTeamParticipatedInteractor,
    private val dispatcherProvider: DispatcherProvider,
    private val appNavigator: AppNavigator,
    private val eventMediator: EventMediator,
    private val dateTimeUtils: DateFormatter,
    private val addReactionsToContentInteractor: AddReactionsToContentInteractor,
    private val permanentlyBanUserInteractor: PermanentlyBanUserInteractor,
    private val temporaryBanUserInteractor: TemporaryBanUserInteractor,
    private val deleteUserPostInteractor: DeleteUserPostInteractor,
    private val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor,
    private val getFavoriteMatchesInfoInteractor: GetFavoriteMatchesInfoInteractor,
    private val saveFavoriteMatchesInfoInteractor: SaveFavoriteMatchesInfoInteractor,
    private val removeFavoriteMatchesInfoInteractor: RemoveFavoriteMatchesInfoInteractor,
    private val getPlayerLastMatchStatsInfoInteractor: GetPlayerLastMatchStatsInfoInteractor,
    private val getTopTournamentsForTransfersInteractor: GetTopTournamentsForTransfersInteractor,
    private val getLatestTopTransfersByTournamentInteractor: TopTransfersByTournamentInteractor,
    private val getPlayerInformationInteractor: GetPlayerInformationInteractor,
    private val makePollVoteInteractor: VotePollUseCase,
    private val getTournamentInformationInteractor: GetTournamentInformationInteractor,
    private val getTopLeaguesLeaderboardsInteractor: LeaguesInteractor,
    private val getPlayerCareerInteractor: CareerInteractor,
    private val getTeamPopularLineupInteractor: GetTeamPopularLineupInteractor,
) : ViewModel(),
    ContainerHost<MainFeedScreenState, Nothing> {
    private var loadJob: Job? = null

    private var refreshJob: Job? = null

    // Created on first read and reused after that. NONE adds no locking, so two threads reading it
    // for the first time at once could each call generateUuid.
    private val uuid by lazy(LazyThreadSafetyMode.NONE) {
        generateUuid()
    }

    // The first state comes only from the constructor's tag arguments. Orbit calls onCreate once,
    // with this state, when the container is first used.
    override val container: Container<MainFeedScreenState, Nothing> =
        container(
            MainFeedScreenState(
                objectId = statObjectId,
                tagCategory = tagCategory,
                tagName = tagObjectName,
                tagLogo = tagObjectLogo,
            ),
            onCreate = { initialState -> onContainerCreated(initialState) },
        )

    // The intent reads state when it runs, not when it is called. If the player's key statistic
    // has not loaded yet, nothing happens, so it has to be called again once that data is in
    // state.
    private fun loadPlayerRecommendations() =
        intent {
            // The null check comes before the category check. A non-football tag with no player
            // data returns here too, so neither order changes the outcome.
            val playerInfo = state.playerInfoState?.keyStatistic?.player
            if (playerInfo == null) return@intent
            // Teammates are only recommended for football players.
            if (state.tagCategory != TagCategory.FOOTBALL_PERSON) return@intent
            // A null player name or logo is sent as an empty string and does not stop the request.
            // The state is updated only on success. On failure, players and uuid stay as they
            // were. Unlike the cached uuid field, each successful load calls generateUuid again.
            getTeammatesInteractor.getTeammates(
                tagId = tagId,
                tagName = state.playerInfoState?.keyStatistic?.player?.name.orEmpty(),
                tagLogo = state.playerInfoState?.keyStatistic?.player?.logo.orEmpty(),
            ).onSuccessSuspend { teammatesList ->
                reduce { state.copy(players = teammatesList, uuid = generateUuid()) }
            }
        }
}
