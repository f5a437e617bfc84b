/*
 * Drives a single match's home tab as an Orbit MVI container that holds MatchHomeScreenState and
 * emits MatchHomeScreenSideEffect. When the container is created it starts several independent
 * loads: the suspended-hint check, the user info, the header and footer banners, the main tab data
 * chain and an authorization listener. User actions reach it as public on... callbacks. Each
 * callback takes one of three routes: it updates state through the MatchHomeState reducer,
 * navigates through AppNavigator, or broadcasts a named MediatorEvent so other match tabs can
 * react. Several steps pass the view model itself to helper functions, which work with its shared
 * state and dependencies.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.AdminInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.ads.domain.GetBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetBettingOddsAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.chats.domen.GetChatRoomInteractor
import com.valvorix.common.common_bl.settings.domain.CheckShouldShowSuspendedHintInteractor
import com.valvorix.common.common_bl.settings.domain.SetSuspendedHintDismissedInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.event.MediatorEvent
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.tags.TabMatchesTimeMode
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.DateFormatter
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBestPlayersStatsButtonType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadGroupType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadViewType
import com.valvorix.common.common_ui.presentation.ui_model.table.TableItemContent
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.match.feature_match_home.domain.GetMatchHomeTabDataInteractor
import com.valvorix.features.match.feature_match_home.domain.MatchHomeAnalytics
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeScreenSideEffect
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeScreenState
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeState
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * matchId is fixed for the view model's lifetime and is the key for the tab data and chat room
 * loads. screenStateReducer, appNavigator and the banner and betting-odds interactors are internal
 * rather than private, so module code that receives this view model, such as the helpers given
 * this@MatchHomeViewModel, can reach them.
 */
internal class MatchHomeViewModel(
    private val matchId: String,
    internal val screenStateReducer: MatchHomeState,
    internal val appNavigator: AppNavigator,
    private val getMatchHomeTabDataInteractor: GetMatchHomeTabDataInteractor,
    private val eventMediator: EventMediator,
    internal val getBannerAdInteractor: GetBannerAdInteractor,
    internal val getBettingOddsAdInteractor: GetBettingOddsAdInteractor,
    private val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor,
    private val getFooterBannerAdInteractor: GetFooterBannerAdInteractor,
    private val addReactionsToContentInteractor: AdminInteractor,
    private val temporaryBanUserInteractor: TemporaryBanUserInteractor,
    private val permanentlyBanUserInteractor: PermanentlyBanUserInteractor,
    private val deleteUserPostInteractor: DeleteUserPostInteractor,
    private val complaintsInteractor: ComplaintsInteractor,
    private val authorizedStatusInteractor: AuthorizedStatusInteractor,
    private val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor,
    private val checkShouldShowSuspendedHintInteractor: CheckShouldShowSuspendedHintInteractor,
    private val setSuspendedHintDismissedInteractor: SetSuspendedHintDismissedInteractor,
    private val getChatRoomInteractor: GetChatRoomInteractor,
    private val matchHomeAnalyticsTracker: MatchHomeAnalytics,
) : ContainerHost<MatchHomeScreenState, MatchHomeScreenSideEffect>,
    ViewModel() {
    // A live, delayed or finished match that has run for more than 10 minutes.
    private fun MatchHomeScreenState.isLiveOrRecentMatch(): Boolean {
        // A null matchData gives a null state, so the check is false before any match data has
        // loaded.
        val state = matchData?.matchState
        val isLiveOrRecent = state == MatchState.MATCH_LIVE ||
            state == MatchState.MATCH_DELAYED ||
            state == MatchState.MATCH_ENDED
        // The minute check is strict and a missing value counts as 0. For example, MATCH_LIVE at
        // 11 minutes gives true, while MATCH_LIVE at 10 minutes or with null minutesPassed gives
        // false.
        return isLiveOrRecent && (matchData?.minutesPassed ?: 0) > 10
    }

    /**
     * Each onCreate call launches its own intent, so one failing or slow load does not block the
     * others. The chat widget is not loaded here. It waits for onScreenShown or onRefresh.
     */
    override val container: Container<MatchHomeScreenState, MatchHomeScreenSideEffect> = container(
        initialState = MatchHomeScreenState(),
        onCreate = {
            checkShouldShowSuspendedPlayerHint()
            loadCurrentUserInfo()
            loadHeaderBannerAd()
            loadFooterBanner()
            initialLoading()
            subscribeToUserAuthorizations()
        },
    )

    /**
     * Only a successful result changes state. On failure the hint keeps its value from the initial
     * state.
     */
    private fun checkShouldShowSuspendedPlayerHint() = intent {
        checkShouldShowSuspendedHintInteractor.execute().onSuccessSuspend { reduceSuspendedPlayerHint(this@MatchHomeViewModel, it) }
    }

    private fun subscribeToUserAuthorizations() = intent {
        // collect suspends for as long as the flow keeps emitting, so this intent stays active and
        // reapplies rights on every authorization change, not just once.
        authorizedStatusInteractor.getAuthorizedStatus().collect { isAuthorized ->
            // A signed-in user's roles come from the user info; a signed-out user falls back to USER.
            if (isAuthorized) {
                getCurrentUserInfoInteractor.execute().onSuccessSuspend { applyUserRights(this@MatchHomeViewModel, it) }
            } else {
                applyDefaultUserRole(this@MatchHomeViewModel)
            }
        }
    }

    /**
     * Loading state is set before the request, so the spinner shows even if the request fails at
     * once.
     */
    private fun initialLoading() = intent {
        reduce { screenStateReducer.startLoading(state) }
        // The calls run in order: the match data is reduced first, then passed on to the banner ad
        // load. That result is reduced and passed to the betting-odds ad load, and the final list
        // is reduced last. The single onErrorSuspend at the end is the only place this chain
        // reduces a loading error.
        getMatchHomeTabDataInteractor
            .execute(matchId)
            .onSuccessSuspend { reduceMatchLoaded(this@MatchHomeViewModel, it) }
            .flatMapSuspend { loadBannerAd(this@MatchHomeViewModel, it) }
            .onSuccessSuspend { reduceAdsDataLoaded(this@MatchHomeViewModel, it) }
            .flatMapSuspend { loadBettingOddsAd(this@MatchHomeViewModel, it) }
            .onSuccessSuspend { reduceListLoaded(this@MatchHomeViewModel, it) }
            .onErrorSuspend { reduceLoadingError(this@MatchHomeViewModel) }
    }

    /**
     * Called from onScreenShown and onRefresh. A failed request leaves the chat widget state
     * unchanged.
     */
    private fun loadChatWidgetData() = intent {
        getChatRoomInteractor.execute(matchId = matchId).onSuccessSuspend { reduceChatWidgetLoaded(this@MatchHomeViewModel, it) }
    }

    private fun loadCurrentUserInfo() = intent {
        // reduceWithCurrentUser gets only the user info, not the view model, unlike most helpers
        // here.
        getCurrentUserInfoInteractor.execute().onSuccessSuspend { reduceWithCurrentUser(it) }
    }

    private fun loadFooterBanner() =
        intent {
            getFooterBannerAdInteractor.execute()
                .onSuccessSuspend { reduceFooterBanner(this@MatchHomeViewModel, it) }
        }

    private fun loadHeaderBannerAd() =
        intent {
            getHeaderBannerAdInteractor.execute()
                .onSuccessSuspend { reduceHeaderBannerAd(this@MatchHomeViewModel, it) }
        }

    internal fun onAddReactionsToContentClick(
        id: String,
        reactionType: VoteResult,
    ) = intent {
        // The content type is always POST, so this callback is only for posts. A failure goes to
        // handleAddReactionsError with the error value.
        addReactionsToContentInteractor
            .execute(id, reactionType, ContentType.POST)
            .onSuccessSuspend { reduceAddReactions(this@MatchHomeViewModel, it) }
            .onErrorSuspend { handleAddReactionsError(it) }
    }

    fun onPermanentBanClick(id: String) =
        intent {
            // Only the error is handled here. A successful ban changes no state and sends no side
            // effect.
            permanentlyBanUserInteractor
                .execute(id)
                .onErrorSuspend { handlePermanentBanError(it) }
        }

    internal fun onTemporaryBanClick(id: String) =
        intent {
            // The ban ends three days after the current time, as computed by DateFormatter. As
            // with the permanent ban, only an error is handled.
            temporaryBanUserInteractor
                .execute(id, DateFormatter.getTimestampAfterDays(3))
                .onErrorSuspend { temporaryBanError(it) }
        }

    fun onScreenShown() =
        intent {
            // The screen-shown event is tracked before the chat load starts, which runs as its own
            // intent.
            matchHomeAnalyticsTracker.trackScreenShown(matchId)
            loadChatWidgetData()
        }

    /**
     * This runs outside an intent, so navigation happens straight away on the caller's thread.
     */
    fun onPlayerStatisticsClick(playerId: String) {
        appNavigator.openPlayerTab(
            TagIdModel(playerId, TagIdModel.Type.ID),
            "STATISTICS",
        )
    }

    fun onBestPlayersStatsButtonClick(type: MatchBestPlayersStatsButtonType) =
        intent {
            reduce { screenStateReducer.selectBestPlayersStatsButton(state, type) }
        }

    fun onBestPlayersTeamClick(id: String) =
        intent {
            // The squad tab is the default, and the custom tab is best.
            appNavigator.openTagWithTab(
                TagIdModel(id, TagIdModel.Type.ID),
                defaultTab = "SQUAD",
                customTab = "best",
            )
        }

    fun onBottomDialogDismiss() =
        intent {
            reduce { screenStateReducer.dismissBottomSheet(state) }
        }

    fun onBroadcasterClick(name: String) =
        intent {
            matchHomeAnalyticsTracker.trackBroadcasterClick(name)
        }

    fun onBroadcastersBookmakerClick(url: String) = intent { appNavigator.openUrl(url) }

    fun onBroadcastersDetailsClick() =
        intent {
            // onShowAllBroadcastClick sends the same event, so both buttons open the same tab.
            eventMediator.send(MediatorEvent("open_full_match_broadcast_tab"))
        }

    fun onFullTableClick() =
        intent {
            eventMediator.send(MediatorEvent("open_match_table"))
        }

    fun onInfoWidgetTeamSelected(id: String) =
        intent {
            reduce { screenStateReducer.selectInfoWidgetTeam(state, id) }
        }

    fun onInformationWidgetItemClick(payload: Any) =
        intent {
            // The call passes the view model as a second argument, so it cannot match this
            // one-parameter member. It resolves to another function with the same name, not to
            // itself.
            onInformationWidgetItemClick(payload, this@MatchHomeViewModel)
        }

    fun onMatchAvgGameWidgetFooterClick() =
        intent {
            // Two events are sent in order: the statistics tab opens first, then its average-game
            // section is selected.
            eventMediator.send(MediatorEvent("open_match_statistics"))
            eventMediator.send(MediatorEvent("select_match_avg_game_stats"))
        }

    fun onMatchChatWidgetClick() =
        intent {
            eventMediator.send(MediatorEvent("select_match_chat_tab"))
            // The analytics flag is true only when a last message exists. It is false if the chat
            // model has not loaded.
            matchHomeAnalyticsTracker.trackChatWidgetClick(state.matchChatModel?.lastMessage != null)
        }

    fun onMatchClick(id: String) = intent { appNavigator.openMatch(id) }

    fun onMatchEventSelected(id: String) =
        intent {
            reduce { screenStateReducer.selectMatchEvent(state, id) }
        }

    fun onNewsClick(id: String) = intent { appNavigator.openNews(id) }

    fun onNewsCommentsClick(id: String) =
        intent {
            appNavigator.openNewsComments(id)
        }

    fun onPlayerClick(id: String) =
        intent {
            appNavigator.openTeamOrPlayer(TagIdModel(id, TagIdModel.Type.ID))
        }

    fun onPostAdminMenuClick(adminActionModel: AdminActionModel) =
        intent {
            // As with onInformationWidgetItemClick, the extra argument sends this to a different
            // function, not back to this member.
            onPostAdminMenuClick(adminActionModel, this@MatchHomeViewModel)
        }

    fun onPostBlogClick(id: String) = intent { appNavigator.openBlogPost(id) }

    fun onPostClick(id: String) = intent { appNavigator.openPost(id) }

    fun onPostCommentsClick(id: String) =
        intent {
            appNavigator.openPostComments(id)
        }

    fun onPostDeleteClick(id: String) =
        intent {
            // markPostDeleted receives the id that was passed in, not the interactor's result.
            // State changes only after the server confirms the delete.
            deleteUserPostInteractor
                .execute(id)
                .onSuccessSuspend { markPostDeleted(this@MatchHomeViewModel, id) }
                .onErrorSuspend { postDeleteError(it) }
        }

    fun onPostEditClick(id: String) = intent { appNavigator.openPostEdit(id) }

    fun onPostReportClick(
        id: String,
        reason: String,
    ) = intent {
        // The result goes to postReportStatus on success and to postReportError on failure. This
        // view model makes no further state change either way.
        complaintsInteractor
            .sendComplaint(
                contentId = id,
                contentType = ContentType.POST,
                reason = reason,
            ).onSuccessSuspend { postReportStatus(it) }
            .onErrorSuspend { postReportError(it) }
    }

    fun onRefresh() =
        intent {
            // Other listeners are told to refresh before this tab reloads. The main tab data and
            // the chat widget both reload, each in its own intent.
            eventMediator.send(MediatorEvent("match_home_refresh"))
            initialLoading()
            loadChatWidgetData()
        }

    fun onRetry() {
        // A retry reloads only the main tab data. It sends no refresh event and does not reload
        // the chat widget.
        initialLoading()
    }

    fun onShowAllBroadcastClick() =
        intent {
            eventMediator.send(MediatorEvent("open_full_match_broadcast_tab"))
        }

    fun onShowMoreStatisticsClick() =
        intent {
            eventMediator.send(MediatorEvent("open_match_statistics"))
        }

    fun onSquadCoachClick(id: String) =
        intent {
            appNavigator.openTeamOrPlayer(TagIdModel(id, TagIdModel.Type.ID))
        }

    fun onSquadLineUpGroupClick(groupType: MatchSquadGroupType) =
        intent {
            reduce { screenStateReducer.selectSquadGroup(state, groupType) }
        }

    fun onSquadLineUpTeamClick(id: String) =
        intent {
            reduce { screenStateReducer.selectSquadTeam(state, id) }
        }

    fun onSquadPlayerClick(id: String) =
        intent {
            // During a live, delayed or finished match that is past 10 minutes, the player is
            // selected on this screen. Otherwise the app navigates to the player's own page. For
            // example, a live match at 5 minutes navigates.
            if (state.isLiveOrRecentMatch()) {
                reduce { screenStateReducer.selectSquadPlayer(state, id) }
            } else {
                appNavigator.openTeamOrPlayer(TagIdModel(id, TagIdModel.Type.ID))
            }
        }

    fun onSquadViewTypeClick(type: MatchSquadViewType) =
        intent {
            reduce { screenStateReducer.selectSquadViewType(state, type) }
        }

    fun onSuspendedHintCloseClick() =
        intent {
            // The screen state is updated first, so the hint closes at once. The dismissal is then
            // stored through the interactor with true.
            reduce { screenStateReducer.setSuspendedHintDismissed(state, false) }
            setSuspendedHintDismissedInteractor.execute(true)
        }

    fun onTableValueClick(value: TableItemContent.TextValue) =
        intent {
            // A null relatedTagId is passed on as an empty id, so navigation still happens. The
            // calendar opens on results mode with the item's clickConfig.
            appNavigator.openCalendar(
                TagIdModel(value.relatedTagId ?: "", TagIdModel.Type.ID),
                defaultTab = "CALENDAR",
                calendarTimeMode = TabMatchesTimeMode.RESULTS,
                clickValueType = value.clickConfig,
            )
        }

    fun onTagClick(id: String) =
        intent {
            // The view model is passed first and the id second, so this resolves to a different
            // onTagClick, not to this member.
            onTagClick(this@MatchHomeViewModel, id)
        }

    fun onTeamClick(id: String) =
        intent {
            appNavigator.openTeamOrPlayer(TagIdModel(id, TagIdModel.Type.ID))
        }

    fun onTeamMoreContentClick(id: String) =
        intent {
            // This does the same thing as onTeamClick, so both entry points open the same team or
            // player page.
            appNavigator.openTeamOrPlayer(TagIdModel(id, TagIdModel.Type.ID))
        }

    fun onTeamNextMatchClick(id: String) =
        intent {
            appNavigator.openMatch(id)
        }

    fun saveScrollState(scrollState: ScrollState) =
        intent {
            // The scroll state is kept in screen state, so the list position survives while the
            // view model lives.
            reduce { screenStateReducer.updateScrollState(state, scrollState) }
        }
}
