/*
 * Runs the main feed screen for one tag (a person, team, tournament or other category) on an Orbit
 * container that holds MainFeedScreenState and posts MainFeedEvent side effects. When the
 * container is created, reloadFeed loads the current user and favourite matches, loads the
 * category widgets and the essential feed content, and starts long-lived subscriptions to vote
 * results, comment counts, auth changes, post deletions and favourite-match events. Each state
 * change goes through the TagMainFeedStateReducer held in mainFeedState. Its methods take the
 * current state and return a new one, which reduce then installs. Every public handler runs inside
 * an intent. Each one tracks analytics, navigates through AppNavigator, sends a key to
 * EventMediator, reduces state, or hands the intent scope or the view model to a package-level
 * helper.
 */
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
import com.valvorix.common.common_models.domain.match.ShortTeaserMatchModel
import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_utils.result_api.getOrNull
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
import com.valvorix.feature_tags_main_feed.presentation.state.PlayerInfoState
import com.valvorix.feature_tags_main_feed.presentation.state.TeamInfoState
import com.valvorix.feature_tags_main_feed.presentation.state.TournamentInfoState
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
 * Takes the tag's identity (tagId, tagCategory, objectName, objectImage, objectId) and the
 * interactors it uses. Every constructor property is internal, so the package-level helpers that
 * receive this view model can reach them. The container's onCreate starts the feed, and the public
 * handlers each launch an intent on the same container.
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

    // Cancelled each time collection of the essential content flow starts, in that flow's onStart.
    private var refreshJob: Job? = null

    // Created on first read, which is the vote-results subscription, and then fixed for the life
    // of this view model. Because of this, every observeResults call filters on the same session
    // id. LazyThreadSafetyMode.NONE takes no lock, so a first read from two threads at once could
    // build two different ids.
    private val uuid by lazy(LazyThreadSafetyMode.NONE) {
        generateUuid()
    }

    // The initial state copies the tag's id, category, name and logo from the constructor.
    // onCreate receives that initial state and passes it to reloadFeed, which starts all loading
    // and subscriptions.
    override val container: Container<MainFeedScreenState, MainFeedEvent> =
        container(
            MainFeedScreenState(
                objectId = objectId,
                tagCategory = tagCategory,
                tagName = objectName,
                tagLogo = objectImage,
            ),
            onCreate = { reloadFeed(it) },
        )

    private var feedJob: Job? = null

    // Collects every "match_added_to_favorite" event for as long as this intent runs. Each event
    // goes to a FavoriteAddedCollector, which is built with this intent's scope and the view
    // model.
    private fun subscribeOnMatchFavoriteAdded() {
        intent {
            eventMediator.observe("match_added_to_favorite").collect(FavoriteAddedCollector(this, this@MainFeedViewModel))
        }
    }

    // Holds the job launched by onSeasonTournamentClick, so that a new season click can cancel the
    // load still running.
    private var subscriptionJob: Job? = null

    // Same pattern as the favourite-added subscription, but for "match_removed_from_favorite"
    // events, which go to a FavoriteRemovedCollector.
    private fun subscribeOnMatchFavoriteRemoved() {
        intent {
            eventMediator.observe("match_removed_from_favorite").collect(FavoriteRemovedCollector(this, this@MainFeedViewModel))
        }
    }

    private fun subscribeToAuthNotifications() {
        intent {
            // Each change of the authorized status reloads the user; a failed load resets the
            // user to a guest.
            authorizedStatusInteractor.getAuthorizedStatus().collect {
                // The emitted status value itself is not read; any emission triggers a fresh user
                // request. The success path goes through AuthUserInfoIntent and the failure path
                // through AuthErrorIntent, and both are given this scope and the view model.
                getCurrentUserInfoInteractor.execute()
                    .onSuccessSuspend { userInfo -> AuthUserInfoIntent(this, this@MainFeedViewModel)(userInfo) }
                    .onErrorSuspend { error -> AuthErrorIntent(this, this@MainFeedViewModel)(error) }
            }
        }
    }

    private fun subscribeToCommentAddedNotifications() {
        // Long-lived subscription, kept out of idling tracking.
        intent(registerIdling = false) {
            // flowOn moves only the observe() upstream to the IO dispatcher. The map, catch and
            // collect run in the intent's context, so the state they read and reduce is the
            // container's. If observe() or incrementCommentCount throws, the current state is
            // emitted and the flow completes. That reduce changes nothing, and no later
            // notifications arrive.
            commentCountNotificator.observe(contentType = ContentType.POST).flowOn(dispatcherProvider.io())
                .map { postId -> mainFeedState.incrementCommentCount(postId, ContentType.POST, state) }
                .catch { emit(state) }
                .collect { newState -> reduce { newState } }
        }
    }

    private fun subscribeToPostDeleted() {
        intent {
            // A "delete_post" event without a post id is ignored.
            eventMediator.observe("delete_post").collect { event ->
                val postId = (event as? AnalyticsEvent2)?.payload as? String ?: return@collect
                // withoutPost receives the state current at reduce time, so a deletion arriving
                // after other reductions works on the latest items.
                reduce { mainFeedState.withoutPost(state, postId) }
            }
        }
    }

    private fun subscribeToVoteResultNotifications() {
        // Long-lived subscription, kept out of idling tracking.
        intent(registerIdling = false) {
            // Only results for POST content and this view model's uuid arrive. Each one is wrapped
            // in OperationResult.Success and applied to the post named by event.objectId. If the
            // flow or the reducer throws, catch emits the current state unchanged and the flow
            // completes, so no later vote results are applied.
            pollVoteInteractor.observeResults(contentType = ContentType.POST, sessionId = uuid)
                .map { event -> mainFeedState.applyVoteRatingResult(state, OperationResult.Success(event.result), event.objectId) }
                .catch { emit(state) }
                .collect { newState -> reduce { newState } }
        }
    }

    // Each call launches its own intents, so the user load, the content load and the six
    // subscriptions run concurrently rather than one after another. Every call starts a new set of
    // subscriptions alongside any already running.
    private fun reloadFeed(state: MainFeedScreenState) {
        loadCurrentUserInfo()
        loadEssentialContent()
        subscribeToVoteResultNotifications()
        subscribeToCommentAddedNotifications()
        subscribeToAuthNotifications()
        subscribeToPostDeleted()
        subscribeOnMatchFavoriteAdded()
        subscribeOnMatchFavoriteRemoved()
    }

    // The user changes only on success, and a failed load keeps the previous value.
    private fun loadCurrentUserInfo() = intent {
        // Both requests run in this one intent, so the favourites request starts only after the
        // user request has returned, whether it succeeded or failed.
        getCurrentUserInfoInteractor.execute().onSuccessSuspend { resultUserInfo ->
            reduceCurrentUser(resultUserInfo)
        }
        // favoriteMatchesIds is replaced wholesale by the stored favourites rather than merged.
        getFavoriteMatchesInfoInteractor.execute().onSuccessSuspend { favorites ->
            reduce { mainFeedState.withFavoriteMatchIds(state, favorites) }
        }
    }

    // loadWidgets launches its own intent first, so the widgets and the essential content load in
    // parallel. Each emission of the content flow goes through applyTagsModel and then
    // withRebuiltItems before it is reduced.
    internal fun loadEssentialContent() {
        loadWidgets()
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
                    // The first page replaces the content kept by a reset; later pages append.
                    reduce { mainFeedState.withRebuiltItems(mainFeedState.applyTagsModel(state, content)) }
                }
        }
    }

    // Loads the widgets of the tag's category; a result without a value leaves its widget out.
    private fun loadWidgets() = intent {
        // The teaser interactors give short teasers; the widget rows take the full teaser model.
        val teasers = (getPlayerWidgetsByCategoryInteractor.loadTeaserMatches(objectId, tagCategory).getOrNull() as? List<*>)
            ?.filterIsInstance<ShortTeaserMatchModel>()
            ?.map {
                // Built positionally. The two empty strings and the empty list fill
                // TeaserMatchModel parameters that the short model does not supply here.
                TeaserMatchModel(
                    it.id, it.matchState, it.matchStage, "", "", it.startTime, it.currentMinute, it.onlyDate,
                    it.homeTeamModel, it.awayTeamModel, it.roundName, it.withUnderline, emptyList(), it.tableItem,
                )
            }
        // Inside each branch the requests are awaited one after another and then reduced once, so
        // a category's widgets appear only after all of its requests have returned. Each request
        // that fails becomes a null field instead of stopping the others. Categories other than
        // these three reduce nothing.
        when (tagCategory) {
            TagCategory.FOOTBALL_PERSON -> PlayerInfoState(
                information = getPlayerInformationInteractor.execute(objectId).getOrNull(),
                lastMatchStats = getPlayerLastMatchStatsInfoInteractor.search(objectId).getOrNull(),
                keyStatistic = getPlayerInteractor.execute(objectId).getOrNull(),
                teaserMatches = teasers,
                playersCareer = getPlayerCareerInteractor.execute(objectId).getOrNull(),
            ).let { reduce { mainFeedState.withPersonData(state, it) } }

            // getLatestTransfers receives tagCategory, so for this branch it is always called with
            // FOOTBALL_TEAM and the team's objectId.
            TagCategory.FOOTBALL_TEAM -> TeamInfoState(
                information = getTeamFormInteractor.execute(objectId).getOrNull(),
                teamPlayersRankingStats = getTeamTopPlayersStatsInteractor.execute(objectId).getOrNull(),
                transfers = getLatestTransfersInteractor.getLatestTransfers(objectId, tagCategory).getOrNull(),
                teaserMatches = teasers,
                teamPopularLineup = getTeamPopularLineupInteractor.execute(objectId).getOrNull(),
            ).let { reduce { mainFeedState.withTeamInfo(state, it) } }

            // These two interactors are called directly as functions. Unlike the team branch, this
            // state has no popular-lineup field.
            TagCategory.FOOTBALL_TOURNAMENT -> TournamentInfoState(
                information = getTournamentInformationInteractor(objectId).getOrNull(),
                tournamentPlayersRankingStats = getTournamentTopPlayersStatsInteractor(objectId).getOrNull(),
                transfers = getLatestTransfersInteractor.getLatestTransfers(objectId, tagCategory).getOrNull(),
                teaserMatches = teasers,
            ).let { reduce { mainFeedState.withTournamentInfo(state, it) } }

            else -> Unit
        }
    }

    // The analytics event is tracked before any navigation event. For a team, "open_squad" is sent
    // first and "open_squad_statistics" after it, in that order. Every other category sends only
    // "open_statistic".
    fun openStatisticFromRankingStats() {
        intent {
            analyticsInteractor.trackStatsRankingWidgetOpen()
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
        // ReloadDataIntent is built with the flag and the view model, then invoked with this
        // intent's scope.
        intent { ReloadDataIntent(forceReload, this@MainFeedViewModel)(this) }
    }

    fun report(
        id: String,
        reason: String,
    ) {
        intent {
            // A success posts ComplaintStatusUpdated carrying the result's value. A failure posts
            // ShowError. Neither outcome changes the screen state.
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
            // loadCurrentUserInfo launches a separate intent, so the user and favourites are
            // refreshed after the screen-view event has been tracked.
            loadCurrentUserInfo()
        }
    }

    internal fun onTemporaryBanClick(userId: String) = intent {
        // The ban end is FEED_TEMP_BAN_DAYS_COUNT (3) days after now, as a timestamp from
        // DateFormatter. A success posts nothing; only a failure shows an error.
        val banUntilTimestamp = DateFormatter.getTimestampAfterDays(FEED_TEMP_BAN_DAYS_COUNT)
        temporaryBanUserInteractor.execute(
            id = userId,
            until = banUntilTimestamp
        ).onErrorSuspend {
            postSideEffect(MainFeedEvent.ShowError)
        }
    }

    internal fun onPermanentBanClick(userId: String) = intent {
        // Like the temporary ban, a success posts no side effect and leaves the state unchanged.
        permanentlyBanUserInteractor.execute(id = userId).onErrorSuspend {
            postSideEffect(MainFeedEvent.ShowError)
        }
    }

    fun onAdminPostMenuClick(adminActionModel: AdminActionModel) {
        // The package-level function is imported under an alias. An unqualified call to
        // onAdminPostMenuClick would resolve to this member, because a member wins over an
        // extension of the same name, and would call itself.
        runAdminPostMenuClick(adminActionModel)
    }

    fun onAllTransfersByTournamentClick() {
        intent {
            // Navigation happens only when the selected tournament has an entry in transfers;
            // otherwise the click does nothing.
            state.transfersByTournamentWidgetState.let { widget ->
                widget.tournamentsMap[widget.selectedTournamentId]?.id?.let { id ->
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
                // Runs when the bottom dialog is dismissed; clearRenderItems receives the current
                // state.
                mainFeedState.clearRenderItems(state)
            }
        }
    }

    fun onDeleteUserPostClick(id: String) {
        intent {
            // On success deleteUserPost receives the view model and the post id. On failure
            // onDeleteUserPostError receives the error.
            deleteUserPostInteractor
                .execute(id)
                .onSuccessSuspend { deleteUserPost(this@MainFeedViewModel, id) }
                .onErrorSuspend { onDeleteUserPostError(it) }
        }
    }

    fun onFavoriteClick(match: MatchTeaserUIModel) {
        intent {
            // favoriteClick gets the view model and the tapped match teaser.
            favoriteClick(this@MainFeedViewModel, match)
        }
    }

    fun onFullMatchStatsClick(id: String) {
        intent {
            // When there is no player info, as for any non-person tag, the match opens and this
            // intent ends.
            val personInfo = state.playerInfoState ?: run {
                openMatch(id)
                return@intent
            }

            val lastMatchStats = personInfo.lastMatchStats

            // Stats are shown in place only when there are more than 10 of them
            if (lastMatchStats == null || lastMatchStats.matchPlayersStatistics.sumOf { it.stats.size } <= 10) {
                openMatch(id)
            } else {
                reduce {
                    mainFeedState.withMappedPersonStats(state)
                }
            }
        }
    }

    fun onInformationWidgetItemClick(payload: Any) {
        intent {
            // The payload is untyped here; informationWidgetItemClick receives the view model and
            // the payload as given.
            informationWidgetItemClick(this@MainFeedViewModel, payload)
        }
    }

    fun onInformationWidgetTagClick(id: String) {
        intent {
            navigator.openTag(TagIdModel(id, TagIdModel.Type.ID))
        }
    }

    fun onKeyStatisticClick() {
        intent {
            // "reload_person_stats" is sent before "open_statistic", so the reload request goes
            // out ahead of the switch to statistics.
            eventMediator.send(MediatorEvent("reload_person_stats"))
            eventMediator.send(MediatorEvent("open_statistic"))
        }
    }

    fun onPollOptionSelectChange(option: PollFeedWidgetOptionUIModel, isSelected: Boolean) {
        intent {
            // Unlike most helpers here, togglePollOption gets this intent's scope instead of the
            // view model.
            togglePollOption(this, option, isSelected)
        }
    }

    fun onMakePollVoteClick(pollId: String, isChecked: Boolean) {
        intent {
            // makePollVoteClick takes isChecked before pollId, in the reverse of this method's
            // parameter order.
            makePollVoteClick(this@MainFeedViewModel, isChecked, pollId)
        }
    }

    fun onLeaderboardTagClick(id: String) {
        intent {
            navigator.openTag(TagIdModel(id, TagIdModel.Type.ID))
        }
    }

    fun onMatchBettingOddsClick() {
        intent {
            // The URL is fixed here and does not depend on the clicked item.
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
            // toggleItemSelection receives the current state and the clicked item id.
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
            // The poll transition is tracked before navigating, and onPollTitleClick does the same
            // before opening the poll itself.
            analyticsInteractor.trackPollTransition(pollId)
            navigator.openPollComments(pollId)
        }
    }

    fun onPollExpandClick(pollId: String) {
        intent {
            analyticsInteractor.trackPollShowAllVariants(pollId)
            // expandPoll receives the current state and the poll id; expanding is tracked as
            // showing all variants.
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
        // The Parcelable layout state is stored in the screen state through the reducer, so it
        // lives with the other state in the container.
        reduce { mainFeedState.withLayoutState(state, layoutState) }
    }

    fun onSaveTransferWidgetState(widgetState: Parcelable) = intent {
        // Stored the same way as the player recommendations layout state, but through
        // withWidgetState.
        reduce { mainFeedState.withWidgetState(state, widgetState) }
    }

    fun onSeasonTournamentClick(seasonId: String) = intent {
        // Cancel the previous season load before starting a new one
        subscriptionJob?.cancel()
        // The intent returns once the job is launched. selectSeasonTournament keeps running in
        // that job until it finishes or the next season click cancels it.
        subscriptionJob = launchWithScope { selectSeasonTournament(seasonId) }
    }

    fun onTeamPopularLineupClick() = intent {
        eventMediator.send(MediatorEvent("open_squad"))
    }

    // selectTeamRankTournament gets this intent's scope and the chosen tournament id.
    fun onTeamRankTournamentSelected(tournamentId: String) = intent { selectTeamRankTournament(this, tournamentId) }

    fun onTeasersShowAllMatchesClick(tagId:String) = intent {
        if (tagCategory == TagCategory.FOOTBALL_PERSON) {
            // Uses the tagId passed in, not the view model's tagId, and opens it on the CALENDAR
            // tab. Every other category sends "open_calendar" instead.
            navigator.openTagCalendar(TagIdModel(tagId, TagIdModel.Type.ID),"CALENDAR")
        }else{
            eventMediator.send(MediatorEvent("open_calendar"))
        }
    }

    fun adClick(adUnitId: String) = intent {
        // Tracking only; no state or navigation changes.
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
            // Only teamTagId is used to open the tag.
            navigator.openTag(TagIdModel(teamTagId, TagIdModel.Type.ID))
        }
    }

    fun onTournamentInTransfersByTournamentsWidgetClick(id: String) {
        intent {
            // selectTransfersTournament gets this intent's scope and the tapped tournament id.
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
            // No navigation happens here. The URL travels as the value of an AnalyticsEvent2 with
            // the "open_deep_link_or_external_link" key.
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
            // The match-open event is tracked before navigating.
            analyticsInteractor.trackMatchOpen(matchId)
            navigator.openMatch(matchId)
        }
    }

    fun openNews(
        newsId: String,
        link: String,
    ) {
        intent {
            // The aliased import keeps this call from resolving to this openNews member itself. A
            // member of the same name would be chosen over the package-level function.
            openNewsOrLink(link = link, newsId = newsId)
        }
    }

    fun openPlayerTag(player: PlayerStatUIModel) {
        intent {
            // Analytics gets the view model's tagId, not the player's id. The tag opens as
            // FOOTBALL_PERSON with the player's name and images passed along.
            analyticsInteractor.trackPlayerRankingStatsWidgetOpen(tagId)
            navigator.openTagWithInfo(
                TagIdModel(player.id, TagIdModel.Type.ID),
                "FOOTBALL_PERSON",
                player.name,
                player.secondaryImageUrl,
                player.imageOrPosition,
            )
        }
    }

    fun loadMore() {
        intent {
            val currentState = this.state

            // A request is skipped while a load is running or when no more pages remain, so
            // repeated scroll triggers do not start parallel pages.
            if (currentState.loading || !currentState.hasMore) return@intent

            // The next page starts after the items already loaded; the first page starts at 1.
            getMainFeedInteractor
                .loadNextPage(tagId, offset = currentState.contentData.orEmpty().size + 1)
                .collect { content ->
                    reduce { mainFeedState.applyTagsResult(state, content) }
                    // Posted after each page has been reduced into state, once per emission of the
                    // page flow.
                    postSideEffect(MainFeedEvent.LoadMoreEvent)
                }
        }
    }

    fun openPost(post: PostFeedModel) {
        intent {
            // Only the post's id is passed to the navigator.
            navigator.openPost(post.id)
        }
    }

    companion object {
        private const val TEAM_RANK_YEARS = 10

        /**
         * Number of days added to now for a temporary ban in onTemporaryBanClick.
         */
        private const val FEED_TEMP_BAN_DAYS_COUNT = 3

        private fun generateUuid(): String {
            // UUID.randomUUID gives a random UUID, so each view model gets a different session id
            // for vote results.
            return UUID.randomUUID().toString()
        }
    }
}
