/*
 * Runs an Orbit container whose creation starts three intents: loading the match, collecting
 * subscribed match ids and listening to mediator events. Loading runs two actions in turn. The
 * first passes the match info to MatchDetailsAction or the failure to ErrorAction. The second sets
 * the favourite flag. Refresh events and reloadData repeat the load. onViewCreated asks for user
 * info, the unread discussions count and the share link one after another. Click handlers change
 * the subscription or favourite status through interactors. The subscription loading flag is
 * raised before the request is sent.
 */
package com.valvorix.features.match.feature_match_main.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.matches.domain.MatchShortInfoLoader
import com.valvorix.common.common_bl.matches.domain.MatchStatusLoader
import com.valvorix.common.common_bl.matches.domain.MatchesInteractor
import com.valvorix.common.common_bl.matches.domain.RemoveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.SaveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.SaveMatchSavedToDeviceCalendarInteractor
import com.valvorix.common.common_bl.page.domen.PageShareLinkInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.match_new.MatchShortInfoModel
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatch
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.models.TeamFixturesRequests
import com.valvorix.features.match.feature_match_main.domain.MatchMainAnalyticsRepository
import com.valvorix.features.match.feature_match_main.presentation.screen.state.MatchMainHeaderState
import com.valvorix.features.match.feature_match_main.presentation.screen.state.MatchMainScreenState
import com.valvorix.features.match.feature_match_main.presentation.screen.state.MatchMainSideEffect
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * One match: loads its short info (tabs and toolbar), keeps the favourite, push subscription and
 * calendar flags, and switches tabs when a page asks for it through the event mediator.
 */
class MatchMainViewModel(
    internal val matchId: String,
    private val appNavigator: AppNavigator,
    private val screensCounter: ScreensCounter,
    internal val eventMediator: EventMediator,
    private val getCurrentUserIdInteractor: GetCurrentUserIdInteractor,
    private val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor,
    private val getUnreadDiscussionsCountInteractor: GetUnreadDiscussionsCountInteractor,
    internal val matchStatusInteractor: MatchStatusLoader,
    internal val screenStateReducer: MatchMainHeaderState,
    private val pageShareLinkInteractor: PageShareLinkInteractor,
    internal val contentSubscriptionManager: ContentSubscriptionManager,
    internal val matchShortInfoInteractor: MatchShortInfoLoader,
    private val saveFavoriteMatchesInfoInteractor: SaveFavoriteMatchesInfoInteractor,
    private val removeFavoriteMatchesInfoInteractor: RemoveFavoriteMatchesInfoInteractor,
    internal val saveMatchSavedToDeviceCalendarInteractor: SaveMatchSavedToDeviceCalendarInteractor,
    private val matchesInteractor: MatchesInteractor,
    private val analyticsRepository: MatchMainAnalyticsRepository,
) : ViewModel(), ContainerHost<MatchMainScreenState, MatchMainSideEffect> {

    /**
     * The block runs once for the container, and each call starts its own intent. So the three run
     * side by side, and the two collectors stay active until the view model is cleared.
     */
    override val container: Container<MatchMainScreenState, MatchMainSideEffect> =
        container(MatchMainScreenState(matchId = matchId)) {
            loadMatch()
            observeSubscriptions()
            observeTabRequests()
        }

    private fun loadMatch() = intent {
        // LoadingAction is called with true, and its result must be an OperationResult for the
        // cast to hold. On success the payload is cast to MatchShortInfoModel, so a payload of any
        // other type throws.
        LoadingAction(this, this@MatchMainViewModel)(true)
            .let { it as OperationResult<*> }
            .onSuccessSuspend { info -> MatchDetailsAction(this@MatchMainViewModel, this)(info as MatchShortInfoModel) }
            .onErrorSuspend { error -> ErrorAction(this, this@MatchMainViewModel)(error) }
        // Runs after the first chain has finished, whatever it returned. The == true check turns a
        // success value of true into a favourite match, while false, null or any other value gives
        // false.
        StatusFlagAction(this, this@MatchMainViewModel)(false)
            .let { it as OperationResult<*> }
            .onSuccessSuspend { isFavorite ->
                reduce { screenStateReducer.withFavoriteMatchAndRenderedData(state, isFavorite == true) }
            }
    }

    private fun observeSubscriptions() = intent {
        // collect suspends for as long as the flow lives, so this intent does not finish until the
        // flow completes. Each emission is handed to SubscriptionsCollector.
        contentSubscriptionManager.observeSubscribedMatchesIds().collect(SubscriptionsCollector(this, this@MatchMainViewModel))
    }

    // The home page asks for another tab through the mediator.
    private fun observeTabRequests() = intent {
        // Only these five event names are requested. A name that matches none of the branches
        // below falls through the when and has no effect.
        eventMediator.observe(
            EVENT_OPEN_BROADCAST,
            EVENT_OPEN_TABLE,
            EVENT_OPEN_STATISTICS,
            EVENT_OPEN_CHAT,
            EVENT_REFRESH,
        ).collect { event ->
            when (event.name) {
                EVENT_OPEN_BROADCAST -> postSideEffect(MatchMainSideEffect.OpenBroadcast)
                EVENT_OPEN_TABLE -> postSideEffect(MatchMainSideEffect.OpenTable)
                EVENT_OPEN_STATISTICS -> postSideEffect(MatchMainSideEffect.OpenStatistics)
                EVENT_OPEN_CHAT -> postSideEffect(MatchMainSideEffect.OpenChat)
                // loadMatch starts a separate intent, so this collector does not wait for the
                // reload and keeps taking events.
                EVENT_REFRESH -> loadMatch()
            }
        }
    }

    /**
     * The three requests run one after another in this intent. A failed result only skips its own
     * handler, and nothing here records the failure.
     */
    fun onViewCreated() = intent {
        getCurrentUserInfoInteractor.execute()
            .onSuccessSuspend { user -> CurrentUserAction(this, this@MatchMainViewModel)(user) }
        getUnreadDiscussionsCountInteractor()
            .onSuccessSuspend { count -> loadUnreadDiscussionsCount(count) }
        pageShareLinkInteractor(TeamFixturesRequests.MatchFixturesRequest(matchId = matchId))
            .onSuccessSuspend { link -> loadShareLink(link) }
    }

    /**
     * Not wrapped in intent because loadMatch already starts one.
     */
    fun reloadData() {
        loadMatch()
    }

    fun matchScreenShown() = intent {
        screensCounter.screenShown(innerScreen = true)
    }

    fun onShareClick() {
        // Only records the share in analytics; there is no state change or side effect, so no
        // intent is needed.
        analyticsRepository.trackShareEvent()
    }

    fun onMatchSubscribeClick() = intent {
        // The old value is read before the reduce, so the request asks for its opposite and the
        // success handler gets the value from before the click. For example, false here requests
        // true and passes false on.
        val subscribed = state.isUserSubscribed
        // The loading flag is raised before the request, and in this method only the error branch
        // below lowers it.
        reduce { screenStateReducer.withLoadingChangeSubscriptionStatus(true, state) }
        contentSubscriptionManager.changeSubscriptionStatus(matchId, ContentType.MATCH, !subscribed, SUBSCRIPTION_SOURCE)
            .onSuccessSuspend { onMatchSubscribeClick(subscribed) }
            .onErrorSuspend { reduce { screenStateReducer.withLoadingChangeSubscriptionStatus(false, state) } }
    }

    fun onMatchFavoriteClick() = intent {
        // The branch follows the favourite flag in the state at the moment of the click.
        if (state.isFavoriteMatch) {
            removeFavoriteMatchesInfoInteractor.execute(matchId)
                .onSuccessSuspend { removeFromFavorites() }
        } else {
            // startTime is null until the match info is in the state, so a favourite added before
            // loading has no timestamp.
            val favorite = FavoriteMatch(matchId = matchId, matchTimestampMs = state.data?.startTime)
            // Once saving succeeds, the same FavoriteMatch is handed to AddToFavoritesAction.
            saveFavoriteMatchesInfoInteractor.execute(favorite)
                .onSuccessSuspend { AddToFavoritesAction(this, this@MatchMainViewModel, favorite)() }
        }
    }

    fun onNotificationSettingsClick() = intent {
        appNavigator.openProfile(directToNotificationSettings = true)
    }

    fun onBackClick() = intent {
        appNavigator.goBack()
    }

    /**
     * The event names must equal the ones pages send through the event mediator, or the event is
     * never observed. SUBSCRIPTION_SOURCE is sent with every subscription change.
     */
    private companion object {
        const val EVENT_OPEN_BROADCAST = "open_full_match_broadcast_tab"
        const val EVENT_OPEN_TABLE = "open_match_table"
        const val EVENT_OPEN_STATISTICS = "open_match_statistics"
        const val EVENT_OPEN_CHAT = "select_match_chat_tab"
        const val EVENT_REFRESH = "match_home_refresh"
        const val SUBSCRIPTION_SOURCE = "match"
    }
}
