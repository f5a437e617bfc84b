package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import android.os.Parcelable
import android.util.Range
import androidx.lifecycle.ViewModel
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.AdminInteractor
import com.valvorix.common.common_bl.admin.domain.AdminInteractor as AddReactionsToContentInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.leagues.domain.LeaguesInteractor
import com.valvorix.common.common_bl.matches.domain.GetFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.RemoveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.SaveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.players.domain.CareerInteractor
import com.valvorix.common.common_bl.players.domain.PlayerInfoRepository
import com.valvorix.common.common_bl.players.domain.PlayerInfoRepository as GetPlayerInformationInteractor
import com.valvorix.common.common_bl.players.domain.PlayerSearchRepository
import com.valvorix.common.common_bl.players.domain.PlayerSearchRepository as GetPlayerLastMatchStatsInfoInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamPopularLineupInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamTopPlayersStatsInteractor
import com.valvorix.common.common_bl.teams.domain.TeamFormInteractor
import com.valvorix.common.common_bl.teams.domain.TeamFormInteractor as GetTeamInformationInteractor
import com.valvorix.common.common_bl.teams.domain.TeamRangeStatsInteractor
import com.valvorix.common.common_bl.teams.domain.TeamRangeStatsInteractor as GetTournamentsTeamParticipatedInteractor
import com.valvorix.common.common_bl.teams.domain.TeamRankInteractor
import com.valvorix.common.common_bl.tournaments.domain.GetTournamentTopPlayersStatsInteractor
import com.valvorix.common.common_bl.tournaments.domain.TournamentDetailsInteractor
import com.valvorix.common.common_bl.tournaments.domain.TournamentDetailsInteractor as GetTournamentInformationInteractor
import com.valvorix.common.common_bl.tournaments.domain.TournamentInteractor
import com.valvorix.common.common_bl.tournaments.domain.TournamentInteractor as GetTopTournamentsForTransfersInteractor
import com.valvorix.common.common_bl.transfers.domain.TopTransfersByTournamentInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.event.AnalyticsEvent2
import com.valvorix.common.common_models.domain.event.MediatorEvent
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_models.domain.transfers.TransferWindow
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.DateFormatter
import com.valvorix.common.common_ui.presentation.ui_model.feed.PollFeedWidgetOptionUIModel
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.PlayerStatUIModel
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.extension.launchWithScope
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature_tags_main_feed.domain.interactor.GetLatestTransfersInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.GetPlayerInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.GetPlayerWidgetsByCategoryInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.MainFeedTeamRankInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.MainFeedTeamsInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.analytics.PollAnalyticsTracker
import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedEvent
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedScreenState
import com.valvorix.feature_tags_main_feed.presentation.state.TagMainFeedStateReducer
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import com.valvorix.poll.domain.VotePollUseCase
import java.util.UUID
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import com.valvorix.feature_tags_main_feed.presentation.screen.view_model.onAdminPostMenuClick as runAdminPostMenuClick
import com.valvorix.feature_tags_main_feed.presentation.screen.view_model.openNews as openNewsOrLink

/**
 * Every dependency and the tag arguments come through the constructor, so the long parameter list
 * warning is silenced rather than splitting the class.
 */
@Suppress("LongParameterList")
internal class MainFeedViewModel(
    internal val tagId: String,
    internal val tagCategory: TagCategory,
    internal val objectName: String,
    internal val objectImage: String,
    internal val objectId: String,
    internal val getMainFeedInteractor: MainFeedTeamRankInteractor,
    internal val mainFeedState: TagMainFeedStateReducer,
    internal val pollVoteInteractor: VoteInteractor,
    internal val commentCountNotificator: CommentCountNotificator,
    internal val authorizedStatusInteractor: AuthorizedStatusInteractor,
    internal val analyticsInteractor: PollAnalyticsTracker,
    internal val complaintsInteractor: ComplaintsInteractor,
    internal val getPlayerInteractor: GetPlayerInteractor,
    internal val getTournamentTopPlayersStatsInteractor: GetTournamentTopPlayersStatsInteractor,
    internal val getTeamTopPlayersStatsInteractor: GetTeamTopPlayersStatsInteractor,
    internal val getTeamFormInteractor: TeamFormInteractor,
    internal val getLatestTransfersInteractor: GetLatestTransfersInteractor,
    internal val getPlayerWidgetsByCategoryInteractor: GetPlayerWidgetsByCategoryInteractor,
    internal val mainFeedTeamsInteractor: MainFeedTeamsInteractor,
    internal val headerBannerAdInteractor: GetHeaderBannerAdInteractor,
    internal val teamRankInteractor: TeamRankInteractor,
    internal val teamRangeStatsInteractor: TeamRangeStatsInteractor,
    internal val dispatcherProvider: DispatcherProvider,
    internal val navigator: AppNavigator,
    internal val eventMediator: EventMediator,
    internal val dateFormatter: DateFormatter,
    internal val adminReactionInteractor: AdminInteractor,
    internal val permanentlyBanUserInteractor: PermanentlyBanUserInteractor,
    internal val temporaryBanUserInteractor: TemporaryBanUserInteractor,
    internal val deleteUserPostInteractor: DeleteUserPostInteractor,
    internal val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor,
    internal val getFavoriteMatchesInfoInteractor: GetFavoriteMatchesInfoInteractor,
    internal val saveFavoriteMatchesInfoInteractor: SaveFavoriteMatchesInfoInteractor,
    internal val removeFavoriteMatchesInfoInteractor: RemoveFavoriteMatchesInfoInteractor,
    internal val getPlayerLastMatchStatsInfoInteractor: PlayerSearchRepository,
    internal val getTopTournamentsForTransfersInteractor: TournamentInteractor,
    internal val getLatestTopTransfersByTournamentInteractor: TopTransfersByTournamentInteractor,
    internal val getPlayerInformationInteractor: PlayerInfoRepository,
    internal val makePollVoteInteractor: VotePollUseCase,
    internal val getTournamentInformationInteractor: TournamentDetailsInteractor,
    internal val getTopLeaguesLeaderboardsInteractor: LeaguesInteractor,
    internal val getPlayerCareerInteractor: CareerInteractor,
    internal val getTeamPopularLineupInteractor: GetTeamPopularLineupInteractor,
) : ViewModel(),
    ContainerHost<MainFeedScreenState, MainFeedEvent> {
    private var loadJob: Job? = null

    /**
     * Null when no job is held; the cancel on essential-content load start is then a no-op.
     */
    private var refreshJob: Job? = null

    // Created on first read and reused after that. NONE adds no locking, so two threads reading it
    // for the first time at once could each call generateUuid.
    private val uuid by lazy(LazyThreadSafetyMode.NONE) {
        generateUuid()
    }

    // The first state comes only from the constructor's tag arguments. Orbit calls onCreate once,
    // with this state, when the container is first used.
    override val container: Container<MainFeedScreenState, MainFeedEvent> =
        container(
            MainFeedScreenState(
                objectId = objectId,
                tagCategory = tagCategory,
                tagName = objectName,
                tagLogo = objectImage,
            ),
            onCreate = { reloadFeed(stateFlow.value) },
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
            mainFeedTeamsInteractor.getTeammates(
                tagId = tagId,
                tagName = state.playerInfoState?.keyStatistic?.player?.name.orEmpty(),
                tagLogo = state.playerInfoState?.keyStatistic?.player?.logo.orEmpty(),
            ).onSuccessSuspend { teammatesList ->
                reduce { mainFeedState.withPlayers(state, teammatesList) }
            }
        }

    private fun loadPlayerWidgets() {
        intent {
            // combine emits only after every source has emitted once; each source emits a single
            // value, so one list results. The list keeps the source order, which the prepare step
            // receives by position, so add or reorder sources together with it.
            val feedFlow = combine(
                flow { emit(getTopLeaguesLeaderboardsInteractor.invoke(tagId)) },
                flow { emit(getTopTournamentsForTransfersInteractor.invoke(tagId)) },
                flow { emit(getTournamentInformationInteractor.invoke(tagId)) },
                flow { emit(getPlayerCareerInteractor.invoke(tagId)) },
                flow { emit(mainFeedState.currentWidgets(state)) },
            ) { leagues, topTournaments, tournament, career, current ->
                listOf(leagues, topTournaments, tournament, career, current)
            }.map { widgets ->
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
                flow { emit(getTournamentTopPlayersStatsInteractor.invoke(tagId)) },
                flow { emit(getTeamPopularLineupInteractor.invoke(tagId)) },
                flow { emit(getFavoriteMatchesInfoInteractor.invoke(tagId)) },
                flow { emit(saveFavoriteMatchesInfoInteractor.invoke(tagId)) },
                flow { emit(mainFeedState.currentWidgets(state)) },
            ) { topPlayers, lineup, matches, teasers, current ->
                listOf(topPlayers, lineup, matches, teasers, current)
            }.map { widgets ->
                mainFeedState.prepareTeamWidgets(widgets)
            }
            feedFlow.collect { widgets ->
                reduce { mainFeedState.applyTeamWidgets(state, widgets) }
            }
        }
    }

    /**
     * Holds the running latest-transfers load, so the next call can cancel it and only one request
     * writes to the transfers block at a time.
     */
    private var feedJob: Job? = null

    private suspend fun removeFromFavorites(match: MatchTeaserUIModel) {
        intent {
            val removeMatchInteractor = removeFavoriteMatchesInfoInteractor(match.matchId)
            removeMatchInteractor.onSuccessSuspend {
                // The favourite-matches tag leaves its state unchanged here. Other tags drop the
                // match and the live-matches retry item, but only after the removal succeeded.
                if (tagId != FavoriteMatchesConstants.FAVORITE_MATCHES_TAG_ID) {
                    reduce {
                        // Updates from a background load must not scroll the list back to the
                        // first match.
                        state.copy(
                            data = state.data.removeLiveMatchesRetry().removeMatchData(match),
                            scrollToFirstMatch = false,
                        )
                    }
                }
            }
        }
    }

    private fun loadTopLeaguesLeaderboards() {
        intent {
            // The leaderboards belong only to the "stats_other" tag.
            if (tagId != "stats_other") return@intent
            // Loading placeholders are removed before the leagues are appended under
            // "top_leagues".
            leaguesInteractor.load().onSuccessSuspend { leaguesInfo ->
                reduce {
                    state.copy(
                        data = state.data.removeLoadingData().addLeagues(
                            "top_leagues",
                            leaguesInfo.new,
                            leaguesInfo.isLoading,
                            leaguesInfo.endReached
                        ),
                        scrollToFirstMatch = false
                    )
                }
            }
        }
    }

    private fun loadTournamentWidgets() {
        intent {
            // combine waits until all four flows have emitted. Each emits once, so collect runs
            // once with a list in the order LaLiga, Bundesliga, ChampionsLeague, FifaWorldCup.
            combine(
                flow { emit(getTournamentTopPlayersStatsInteractor.loadTournamentTopStats(tournamentType = TagTournamentType.LaLiga)) },
                flow { emit(getTournamentTopPlayersStatsInteractor.loadTournamentTopStats(tournamentType = TagTournamentType.Bundesliga)) },
                flow { emit(getTournamentTopPlayersStatsInteractor.loadTournamentTopStats(tournamentType = TagTournamentType.ChampionsLeague)) },
                flow { emit(getTournamentTopPlayersStatsInteractor.loadTournamentTopStats(tournamentType = TagTournamentType.FifaWorldCup)) }
            ) { laLiga, bundesliga, championsLeague, fifaWorldCup ->
                listOf(laLiga, bundesliga, championsLeague, fifaWorldCup)
            }.collect { topStats ->
                reduce {
                    state.copy(
                        data = state.data.updateTopPlayersStats(topStats = topStats),
                        scrollToFirstMatch = false,
                    )
                }
            }
        }
    }

    private fun loadTransfersByTournamentWidgetDataOptional() {
        intent {
            // The transfers widget belongs only to this tournament tag.
            if (tagId != "1685208") return@intent
            getTopTournamentsForTransfersInteractor.load().onSuccessSuspend { transferSeasonsList ->
                val forecastTransferWindows = transferSeasonsList.fetchForecastTransferWindows()
                // If no forecast window carries a tournament id, this returns before reduce, so no
                // block is added and no latest-transfers load starts.
                val tournamentId = forecastTransferWindows.firstOrNull()?.tournament?.id ?: return@onSuccessSuspend
                reduce {
                    state.copy(
                        data = state.data.removeLoadingData().addTransfersByTournamentTopTransferSeason(
                            rootLink = tagId,
                            newFeedTabData = forecastTransferWindows,
                            isLoading = false,
                            isEndReachedData = false,
                        ),
                        scrollToFirstMatch = false,
                    )
                }
                // This starts only after the windows have been written to state, so the loading
                // update below applies to a block that already exists.
                loadTransfersByTournamentWidgetLatestTransfers(
                    tournamentId = tournamentId,
                    transferWindows = forecastTransferWindows,
                )
            }
        }
    }

    private fun loadTransfersByTournamentWidgetLatestTransfers(
        tournamentId: String,
        transferWindows: List<TransferWindow>,
    ) {
        intent {
            // A new request replaces the one still running.
            feedJob?.cancel()
            feedJob = launchWithScope {
                // The block is marked as loading with the same windows before the request, so the
                // widget shows progress while it waits.
                reduce {
                    state.copy(
                        data = state.data.updateLoadingFeedTransfer(
                            rootLink = tagId,
                            newIsLoading = true,
                            newFeedTabData = transferWindows,
                            isEndReachedData = false,
                        ),
                        scrollToFirstMatch = false,
                    )
                }
                // State changes here only on success.
                getLatestTransfersInteractor(tournamentId, transferWindows).onSuccessSuspend { transfers ->
                    reduce {
                        state.copy(
                            data = state.data.addLatestTransfers(rootLink = tagId, transfers = transfers),
                            scrollToFirstMatch = false,
                        )
                    }
                }
            }
        }
    }

    /**
     * Asks other screens listening on the event mediator to open statistics, using the
     * "open_statistic" id.
     */
    private suspend fun sendOpenStatisticEvent() {
        val event = MediatorEvent(
            id = "open_statistic",
        )
        eventMediator.send(event = event)
    }

    private fun subscribeOnMatchFavoriteAdded() {
        intent {
            // This collects for as long as the intent runs, so each subscribe call adds another
            // listener.
            eventMediator.subscribe(id = "match_added_to_favorite").collect {
                // Events whose payload is null or not a MatchTeaserUIModel are skipped.
                val favoriteMatch = it?.payload as? MatchTeaserUIModel ?: return@collect
                // Only the favourite-matches feed shows newly added favourites, so other tags
                // ignore this event.
                if (tagId == FavoriteMatchesConstants.FAVORITE_MATCHES_TAG_ID) {
                    reduce {
                        state.copy(
                            data = state.data.addMatchesData(favoriteMatches = listOf(favoriteMatch)),
                            scrollToFirstMatch = false,
                        )
                    }
                }
            }
        }
    }

    private var subscriptionJob: Job? = null

    private suspend fun sendSelectSeasonEvent(id: String) {
        eventMediator.send(MediatorEvent("select_season", id))
    }

    private fun subscribeOnMatchFavoriteRemoved() {
        intent {
            // An event without "match_id" is skipped without changing state.
            eventMediator.subscribe("match_removed_from_favorite").collect { event ->
                val matchId = event.paramsMap["match_id"] ?: return@collect
                reduce {
                    val updatedLeagues = state.leagues.map { league ->
                        league.copy(
                            matches = league.matches.map { match ->
                                val matchTeaser = match as? MatchTeaserUIModel
                                    ?: return@map match
                                matchTeaser.copy(
                                    isFavorite = matchTeaser.id != matchId && matchTeaser.isFavorite
                                )
                            },
                            isLoading = league.isLoading
                        )
                    }
                    state.copy(leagues = updatedLeagues)
                }
            }
        }
    }

    private fun onAddReactionsToContentClick(id: String, reactionType: VoteResult) {
        intent {
            adminInteractor.addReactionToContent(id, reactionType, ContentType.POST)
                .onErrorSuspend { result ->
                    when(result) {
                        is OperationResult.Error.Unauthenticated -> {
                            navigator.toAuth()
                        }
                        else -> {
                            reduce { state.copy(toastState = ToastState.ErrorToastState(result.toToastMessage())) }
                        }
                    }
                }
                .onSuccessSuspend {
                    // The success toast is set only when the call succeeds.
                    reduce { state.copy(toastState = ToastState.ReactionSuccessfullyAdded) }
                }
        }
    }

    private fun subscribeToAuthNotifications() {
        intent {
            authorizedStatusInteractor.observeAuthEvents().collect { event ->
                if (event is OtherDeviceLoggedInEvent) {
                    reduce { state.copy(showLogoutDialog = true) }
                }
            }
        }
    }

    private fun subscribeToCommentAddedNotifications() {
        // Long-lived subscription, kept out of idling tracking.
        intent(registerIdling = false) {
            // flowOn moves only the observe() upstream to the IO dispatcher. The map, catch and
            // collect run in the intent's context, so the state they read and reduce is the
            // container's. If observe() or updateCommentCount throws, the current state is emitted
            // and the flow completes. That reduce changes nothing, and no later notifications
            // arrive.
            commentCountNotificator.observe().flowOn(dispatcherProvider.io())
                .map { notification -> mainFeedState.updateCommentCount(state, notification) }
                .catch { emit(state) }
                .collect { newState -> reduce { newState } }
        }
    }

    private fun subscribeToPostDeleted() {
        intent {
            // A "delete_post" event without "feedId" is ignored.
            eventMediator.subscribe("delete_post").collect { event ->
                val feedId = event.paramsMap["feedId"] ?: return@collect
                reduce {
                    // toMutableList works on a copy, so the old state.list is never modified in
                    // place.
                    state.copy(
                        list = state.list.toMutableList().removeContentAfterDelete(feedId)
                    )
                }
            }
        }
    }

    private fun subscribeToVoteResultNotifications() {
        // Long-lived subscription, kept out of idling tracking.
        intent(registerIdling = false) {
            // This follows the same error rule as the comment-count subscription: on failure the
            // state is re-emitted unchanged and collection ends.
            pollVoteInteractor.observeVoteResults(contentType = ContentType.POST, contentId = voteContentId())
                .map { result -> mainFeedState.updateReactions(state, result) }
                .catch { emit(state) }
                .collect { newState -> reduce { newState } }
        }
    }

    // Only a failed ban gives the user feedback, through a toast. Success posts nothing and leaves
    // the feed state unchanged.
    private fun onTemporaryBanClick(userId: String) = intent {
        // The ban ends FEED_TEMP_BAN_DAYS_COUNT days after the moment of the click. With the
        // constant at 3, a click on any day yields the timestamp three days later.
        val banUntilTimestamp = DateFormatter.getTimestampAfterDays(FEED_TEMP_BAN_DAYS_COUNT)
        temporaryBanUserInteractor.execute(
            id = userId,
            until = banUntilTimestamp
        ).onErrorSuspend {
            postSideEffect(MainFeedEvent.ShowError)
        }
    }

    // A permanent ban passes no end time. As with the temporary ban, only a failure is shown to
    // the user.
    private fun onPermanentBanClick(userId: String) = intent {
        permanentlyBanUserInteractor.execute(id = userId).onErrorSuspend {
            postSideEffect(MainFeedEvent.ShowError)
        }
    }

    // isFavorite is the state before this click, so every update below applies its negation to
    // toggle the match. Featured teasers are skipped before any request is made.
    private suspend fun addToFavorites(matchId: MatchTeaserUIModel) = intent {
        if (matchId.isFeatured) return@intent
        val result = getFavoriteMatchesInfoInteractor.invoke(matchId.id)
        result.onSuccessSuspend {
            if (matchId.isFavorite) {
                // This event is posted only when the teaser was already a favorite before the
                // call.
                eventMediator.postEvent(
                    MarkerMatchFavoriteWidget(
                        matchId = matchId.id,
                        shouldMark = true,
                        notificationsOn = matchId.pushNotificationsOn
                    )
                )
            }

            // Only followed MyMatchesUI blocks and MatchItemUI items are rewritten, and every
            // other content item passes through as is. In MatchItemUI, both the live stages and
            // the match list receive the same toggle, so the two views stay in step.
            val updatedScreen = state.screen.updateContentWithFilter { item: ContentItem ->
                when {
                    item is MyMatchesUI && item.entity.isUserFollow ->
                        item.copy(
                            entity = item.entity.copy(
                                matches = item.entity.matches.updatedFavoriteMatches(
                                    matchId = matchId.id,
                                    shouldBeFavorite = !matchId.isFavorite,
                                    userIsTemp = state.userInfo?.signStatus == SIGN_STATUS_TEMP
                                )
                            )
                        )

                    item is MatchItemUI ->
                        item.copy(
                            entity = item.entity.copy(
                                liveStageEntity = item.entity.liveStageEntity.copy(
                                    items = item.entity.liveStageEntity.items
                                        .updatedFavoriteLiveStages(
                                            matchId = matchId.id,
                                            shouldBeFavorite = !matchId.isFavorite,
                                            userIsTemp = state.userInfo?.signStatus == SIGN_STATUS_TEMP
                                        )
                                ),
                                matchList = item.entity.matchList.updatedFavoriteMatchList(
                                    matchId = matchId.id,
                                    shouldBeFavorite = !matchId.isFavorite,
                                    userIsTemp = state.userInfo?.signStatus == SIGN_STATUS_TEMP
                                )
                            )
                        )

                    else -> item
                }
            }
            // updatedScreen was built from the state read before this reduce. Only the screen
            // field is replaced, and userInfo and other fields are kept.
            reduce { state.copy(screen = updatedScreen) }

            // A temporary user still gets the local toggle above, then the analytics event and the
            // bottom sheet that routes them to sign in.
            if (state.userInfo?.signStatus == SIGN_STATUS_TEMP) {
                analyticsInteractor.onFollowMatchClickedBySignedOut()
                postSideEffect(
                    MainFeedSideEffect.RouteTempUserBottomSheet(
                        TEMP_USER_BOTTOM_SHEET_KEY
                    )
                )
            }
        }

    }

    private fun reloadFeed(state: MainFeedScreenState) {
        // loadCurrentUserInfo launches its own intent and returns at once, so the calls after it
        // do not wait for user info to arrive.
        loadCurrentUserInfo()
        loadEssentialContent()
        subscribeToVoteResultNotifications()
        subscribeToCommentAddedNotifications()
        subscribeToAuthNotifications()
        subscribeToPostDeleted()
        subscribeOnMatchFavoriteAdded()
        subscribeOnMatchFavoriteRemoved()
    }

    private fun getTagTitle(): String = tagTitle.value

    // The banner is requested only for football team, person and tournament tags. For any other
    // category, or when the request fails, onBannerLoaded is never called.
    private suspend fun loadAdHeaderBannerOptional(
        tagCategory: TagCategory,
        onBannerLoaded: suspend (Any?) -> Unit
    ) {
        when (tagCategory) {
            TagCategory.FOOTBALL_TEAM, TagCategory.FOOTBALL_PERSON, TagCategory.FOOTBALL_TOURNAMENT -> {
                headerBannerAdInteractor.execute()
                    .onSuccessSuspend { header ->
                        onBannerLoaded(header)
                    }
            }

            else -> Unit
        }
    }

    // The user changes only on success, and a failed load keeps the previous value.
    private fun loadCurrentUserInfo() = intent {
        getCurrentUserInfoInteractor.execute().onSuccessSuspend { resultUserInfo ->
            reduceCurrentUser(resultUserInfo)
        }
    }

    private fun loadEssentialContent() {
        intent {
            getMainFeedInteractor.getEssentialContent(
                objectName,
                tagCategory,
                objectImage,
                objectId,
                tagId,
            )
                .onStart { refreshJob?.cancel() }
                .collect { content ->
                    reduce { mainFeedState.applyTagsResult(state, content) }
                }
        }
    }

    fun openStatisticFromRankingStats() {
        intent {
            analyticsInteractor.trackStatsRankingWidgetOpen()
            // Football teams get two events in order, squad first and then squad statistics; every
            // other category gets the single open_statistic event.
            when (tagCategory) {
                TagCategory.FOOTBALL_TEAM -> {
                    eventMediator.send(event = MediatorEvent(key = "open_squad"))
                    eventMediator.send(event = MediatorEvent(key = "open_squad_statistics"))
                }

                else -> {
                    eventMediator.send(event = MediatorEvent(key = "open_statistic"))
                }
            }
        }
    }

    fun rankingStatsShown() {
        intent {
            analyticsInteractor.trackRankingStatsWidgetShown()
        }
    }

    fun reloadData(forceReload: Boolean) {
        // forceReload is passed unchanged to the reload transformer, which receives this view
        // model.
        intent { ReloadDataIntent(forceReload, this@MainFeedViewModel)(this) }
    }

    fun report(
        id: String,
        reason: String,
    ) {
        intent {
            // Complaints from this screen are always filed as POST content. Success passes the
            // result value on; failure posts ComplaintFailed with no detail.
            when (val result = complaintsInteractor.sendComplaint(contentId = id, contentType = ContentType.POST, reason = reason)) {
                is OperationResult.Success -> postSideEffect(sideEffect = MainFeedEvent.ComplaintStatusUpdated(result.value))
                is OperationResult.Failure -> postSideEffect(sideEffect = MainFeedEvent.ShowError)
            }
        }
    }

    fun reportDialogShown(id: String) {
        intent {
            analyticsInteractor.trackReportDialog(postId = id)
        }
    }

    fun screenShown() {
        intent {
            analyticsInteractor.trackTagMainScreen(
                tagId = tagId,
                tagCategory = tagCategory,
            )
            // Runs after the screen-shown event is tracked, and again on every call to
            // screenShown.
            loadCurrentUserInfo()
        }
    }

    fun onAdminPostMenuClick(adminActionModel: AdminActionModel) {
        runAdminPostMenuClick(adminActionModel)
    }

    fun onAllTransfersByTournamentClick() {
        intent {
            // Navigation happens only when the selected tournament has an entry in transfers and
            // that entry has a tournamentId; otherwise the click does nothing.
            state.transfersByTournamentWidgetState.let { widget ->
                widget.tournamentsMap[widget.selectedTournamentId]?.tournamentId?.let { id ->
                    navigator.openTagTab(
                        tag = TagIdModel(id = id, type = TagIdModel.Type.ID),
                        tabKey = "TRANSFERS",
                    )
                }
            }
        }
    }

    fun onAllTransfersClick() {
        intent {
            eventMediator.send(MediatorEvent("open_transfers"))
        }
    }

    fun onBlogClicked(id: String) {
        intent {
            navigator.openBlog(id)
        }
    }

    fun onBottomDialogDismiss() {
        intent {
            reduce {
                // Dismissing the bottom dialog drops the render items from the current state.
                mainFeedState.clearRenderItems(state)
            }
        }
    }

    fun onDeleteUserPostClick(id: String) {
        intent {
            // Only the success handler is given the post id. The error handler gets the receiver
            // alone.
            deleteUserPostInteractor
                .execute(id)
                .onSuccessSuspend { deleteUserPost(this@MainFeedViewModel, id) }
                .onErrorSuspend { onDeleteUserPostError(it) }
        }
    }

    fun onFavoriteClick(match: MatchTeaserUIModel) {
        intent {
            favoriteClick(this@MainFeedViewModel, match)
        }
    }

    fun onFullMatchStatsClick(id: String) {
        intent {
            // Without player info there is nothing to expand, so the full match screen opens and
            // the rest of the intent is skipped.
            val personInfo = state.playerInfoState ?: run {
                openMatch(id)
                return@intent
            }

            val lastMatchStats = personInfo.lastMatchStats

            // Stats are shown in place only when there are more than 10 of them
            if (lastMatchStats == null || lastMatchStats.statsCount <= 10) {
                openMatch(id)
            } else {
                // For example, a statsCount of 10 opens the match screen, while 11 expands the
                // stats in place through this reduction.
                reduce {
                    mainFeedState.withMappedPersonStats(state)
                }
            }
        }
    }

    fun onInformationWidgetItemClick(payload: Any) {
        intent {
            informationWidgetItemClick(this@MainFeedViewModel, payload)
        }
    }

    fun onInformationWidgetTagClick(id: String) {
        intent {
            // The raw id is wrapped with Type.ID, so the tag is opened by identifier.
            navigator.openTag(TagIdModel(id, TagIdModel.Type.ID))
        }
    }

    fun onKeyStatisticClick() {
        intent {
            // Reload is emitted before open, so mediator listeners receive the reload request
            // first.
            eventMediator.send(MediatorEvent("reload_person_stats"))
            eventMediator.send(MediatorEvent("open_statistic"))
        }
    }

    fun onPollOptionSelectChange(option: PollFeedWidgetOptionUIModel, isSelected: Boolean) {
        intent {
            togglePollOption(this, option, isSelected)
        }
    }

    fun onMakePollVoteClick(pollId: String, isChecked: Boolean) {
        intent {
            makePollVoteClick(this@MainFeedViewModel, isChecked, pollId)
        }
    }

    fun onLeaderboardTagClick(id: String) {
        intent {
            // The id is wrapped as TagIdModel.Type.ID, the same way player clicks are.
            navigator.openTag(TagIdModel(id, TagIdModel.Type.ID))
        }
    }

    fun onMatchBettingOddsClick() {
        intent {
            // The URL is fixed, so every match opens the same odds page.
            navigator.openUrl("https://follow.feed-app.example/default_native_ads?creative_id=odds")
        }
    }

    fun onNewsCommentsClick(id: String) {
        intent {
            navigator.openNewsComments(id)
        }
    }

    fun onPlayHistoryItemClick(itemId: String) {
        intent {
            // The reducer derives the new selection from the state current at reduce time, so
            // queued intents don't overwrite each other's updates.
            reduce { mainFeedState.toggleItemSelection(state, itemId) }
        }
    }

    fun onPlayerClick(playerTagId: String) {
        intent {
            navigator.openTag(TagIdModel(playerTagId, TagIdModel.Type.ID))
        }
    }

    fun onPollCommentsClick(pollId: String) {
        intent {
            // Title and comments clicks send the same poll-click event, so analytics cannot tell
            // them apart.
            analyticsInteractor.trackPollTransition(pollId)
            navigator.openPollComments(pollId)
        }
    }

    fun onPollExpandClick(pollId: String) {
        intent {
            analyticsInteractor.trackPollShowAllVariants(pollId)
            // The click is tracked before the reduce, so it is recorded even when the reducer
            // leaves the state unchanged.
            reduce { mainFeedState.expandPoll(state, pollId) }
        }
    }

    fun onPollTitleClick(pollId: String) {
        intent {
            analyticsInteractor.trackPollTransition(pollId)
            navigator.openPoll(pollId)
        }
    }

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
        subscriptionJob = launchWithScope { selectSeasonTournament(seasonId) }
    }

    fun onTeamPopularLineupClick() = intent {
        // This screen only sends the request; a mediator listener performs the navigation.
        eventMediator.send(MediatorEvent("open_squad"))
    }

    fun onTeamRankTournamentSelected(tournamentId: String) = intent { selectTeamRankTournament(this, tournamentId) }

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
        analyticsInteractor.trackProgrammaticAdClick(adUnitId)
    }

    fun adShown(adUnitId: String) {
        intent {
            analyticsInteractor.trackProgrammaticAdShown(adUnitId)
        }
    }

    fun onTransferClick(playerId: String) {
        intent {
            navigator.openTag(TagIdModel(playerId, TagIdModel.Type.ID))
        }
    }

    fun onTransferHistoryListItemClick(teamTagId: String, teamId: String) {
        intent {
            navigator.openTag(TagIdModel(teamTagId, TagIdModel.Type.ID))
        }
    }

    fun onTournamentInTransfersByTournamentsWidgetClick(id: String) {
        intent {
            selectTransfersTournament(this, id)
        }
    }

    fun openCareer() {
        intent {
            eventMediator.send(MediatorEvent(key = "open_career"))
        }
    }

    fun openLink(url: String) {
        intent {
            eventMediator.send(
                AnalyticsEvent2(
                    key = "open_deep_link_or_external_link",
                    value = url,
                ),
            )
        }
    }

    fun openMatch(matchId: String) {
        intent {
            analyticsInteractor.trackMatchOpen(matchId)
            navigator.openMatch(matchId)
        }
    }

    fun openNews(
        newsId: String,
        link: String,
    ) {
        intent {
            openNewsOrLink(link = link, newsId = newsId)
        }
    }

    fun openPlayerTag(player: PlayerStatUIModel) {
        intent {
            // Analytics gets this screen's tagId, while navigation below opens the tapped player's
            // id.
            analyticsInteractor.trackPlayerRankingStatsWidgetOpen(tagId)
            // Name, logo and image are passed along with the id so the tag screen can show them
            // before its own data loads.
            navigator.openTagWithInfo(
                TagIdModel(player.id, TagIdModel.Type.ID),
                "FOOTBALL_PERSON",
                player.name,
                player.tagLogo,
                player.image,
            )
        }
    }

    fun loadMore() {
        intent {
            val currentState = this.state

            // Guard reads the state captured when the intent starts; it skips the load while one
            // is running or after the last page reported no next page.
            if (currentState.loading || !currentState.hasMore) return@intent

            getMainFeedInteractor
                .loadNextPage(tagId)
                .map { response ->
                    val latestState = state
                    // The new list start is the sum of the two counters: with comments 10 and
                    // rating 5, pageStart is 15.
                    val pageStart = latestState.comments + latestState.rating
                    val newWidgets = response.map { widgetFeedModel ->
                        widgetFeedModel.toPresentationModel(pollVoteInteractor) as CommonWidgetModel
                    }.appendPlaceholders(
                        currentState = latestState,
                        hasMorePlaceholders = false,
                        pageStart = pageStart,
                        sidebarMinWidgetsCount = 0,
                    )

                    // The whole widget list is replaced by one MainFeedTag for this tag, holding
                    // only this page's widgets.
                    @Suppress("UNCHECKED_CAST")
                    latestState.copy(
                        error = null,
                        widgets = listOf(
                            MainFeedTag(
                                id = tagId,
                                widgets = newWidgets as List<CommonWidgetModel>,
                            ),
                        ),
                        loading = false,
                        currentListStart = pageStart,
                        hasMore = response.pageInfo.hasNextPage,
                    )
                }
                .collect { updatedState ->
                    reduce {
                        // Replaces the entire state with the copy built in map, so any change made
                        // between map and this reduce is lost.
                        updatedState
                    }
                }
        }
    }

    fun openPost(post: PostFeedModel) {
        intent {
            navigator.openPost(post.id)
        }
    }

    companion object {
        /**
         * Number of years before the current year included when looking up the team's tournaments.
         */
        private const val TEAM_RANK_YEARS = 10

        /**
         * This is a number of days, passed to DateFormatter.getTimestampAfterDays.
         */
        private const val FEED_TEMP_BAN_DAYS_COUNT = 3

        private fun generateUuid(): String {
            return UUID.randomUUID().toString()
        }
    }
}
