/*
 * Builds the match home view model through FeatureMatchHomeComponent from a fake dependencies
 * object and checks that the home tab loads from the match network source into the state and its
 * rendered list. The dependencies fake answers each getter by its name with a further fake. The
 * network fake records the arguments of every request and returns a fixed MatchDetails3. The main
 * settings fake supplies the time zone and the other setting sent with that request. The remaining
 * fakes answer the user, ad, admin, chat and hint calls with failures, empty results, false, Unit
 * or null.
 */
package com.valvorix.features.match.feature_match_home

import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.AdminInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.ads.domain.GetBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetBettingOddsAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.fakeOf
import com.valvorix.common.common_bl.chats.domen.GetChatRoomInteractor
import com.valvorix.common.common_bl.settings.domain.CheckShouldShowSuspendedHintInteractor
import com.valvorix.common.common_bl.settings.domain.SetSuspendedHintDismissedInteractor
import com.valvorix.common.common_bl.testResultCatcher
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match.Factoid
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match_new.MatchDetails3
import com.valvorix.common.common_models.domain.match_new.MatchTournamentTable
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchFactoidItem
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.source.MatchNetworkSource
import com.valvorix.core.core_network.source.SeasonNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.features.match.feature_match_home.di.FeatureMatchHomeComponent
import com.valvorix.features.match.feature_match_home.di.FeatureMatchHomeDependencies
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MatchHomeViewModelTest {

    /**
     * Only the tournament table and one betting factoid carry data; that factoid is what the test
     * looks for among the rendered items.
     */
    private val details = MatchDetails3(
        matchState = MatchState.MATCH_ENDED,
        penaltyShootoutData = null,
        matchTeamMeetings = null,
        statistics = null,
        matchEventsData = null,
        matchTeams = null,
        matchData = null,
        tournamentTable = MatchTournamentTable("t1", "League", null, emptyList()),
        broadcasts = null,
        matchSquad = null,
        bettingOdds = emptyList(),
        bettingFactoids = listOf(Factoid(text = "won at home", info = null, value = "72%")),
        tabs = emptyList(),
        eventCount = 0,
        matchContentFeed = null,
        bestPlayersStats = null,
        matchStats = null,
        broadcastersData = null,
    )
    /**
     * Each entry is the argument list of one loadMatchHomeTabData call, in call order.
     */
    private val homeTabRequests = mutableListOf<List<Any?>>()

    /**
     * Maps each dependency getter, by method name, to a fake; any getter not listed returns null.
     * The main settings fake returns "UTC" for getTimeZone and "en" for every other method.
     */
    private val dependencies = fakeOf<FeatureMatchHomeDependencies> { name, _ ->
        when (name) {
            "getResultHandler" -> testResultCatcher
            "getResourceManager" -> fakeOf<ResourceManager> { _, _ -> "text" }
            "getEventMediator" -> fakeOf<EventMediator> { _, _ -> emptyFlow<Any>() }
            "getAnalyticsTracker" -> fakeOf<AnalyticsTracker> { _, _ -> Unit }
            "getSeasonNetworkSource" -> fakeOf<SeasonNetworkSource> { _, _ -> "season-1" }
            "getMainSettingsDataSource" -> fakeOf<MainSettingsDataSource> { method, _ -> if (method == "getTimeZone") "UTC" else "en" }
            "getMatchNetworkSource" -> fakeOf<MatchNetworkSource> { method, args ->
                check(method == "loadMatchHomeTabData")
                // The check above fails the call if the view model asks the network source for
                // anything but the home tab data.
                homeTabRequests += args
                // The details are returned as they are, not wrapped in an OperationResult.
                details
            }
            "getAuthorizedStatusInteractor" -> fakeOf<AuthorizedStatusInteractor> { _, _ -> flowOf(false) }
            "getCheckShouldShowSuspendedHintInteractor" -> fakeOf<CheckShouldShowSuspendedHintInteractor> { _, _ -> OperationResult.Success(false) }
            "getGetCurrentUserInfoInteractor" -> fakeOf<GetCurrentUserInfoInteractor> { _, _ -> OperationResult.Failure(IllegalStateException("signed out")) }
            "getHeaderBannerAdInteractor" -> fakeOf<GetHeaderBannerAdInteractor> { _, _ -> OperationResult.Failure(IllegalStateException("no fill")) }
            "getFooterBannerAdInteractor" -> fakeOf<GetFooterBannerAdInteractor> { _, _ -> OperationResult.Failure(IllegalStateException("no fill")) }
            "getBannerAdInteractor" -> fakeOf<GetBannerAdInteractor> { _, _ -> OperationResult.Success(null) }
            "getBettingOddsAdInteractor" -> fakeOf<GetBettingOddsAdInteractor> { _, _ -> OperationResult.Success(emptyList<String>()) }
            "getAppNavigator" -> fakeOf<AppNavigator> { _, _ -> Unit }
            "getAdminInteractor" -> fakeOf<AdminInteractor> { _, _ -> null }
            "getTemporaryBanUserInteractor" -> fakeOf<TemporaryBanUserInteractor> { _, _ -> null }
            "getPermanentlyBanUserInteractor" -> fakeOf<PermanentlyBanUserInteractor> { _, _ -> null }
            "getDeleteUserPostInteractor" -> fakeOf<DeleteUserPostInteractor> { _, _ -> null }
            "getComplaintsInteractor" -> fakeOf<ComplaintsInteractor> { _, _ -> null }
            "getSetSuspendedHintDismissedInteractor" -> fakeOf<SetSuspendedHintDismissedInteractor> { _, _ -> null }
            "getGetChatRoomInteractor" -> fakeOf<GetChatRoomInteractor> { _, _ -> null }
            else -> null
        }
    }

    @Test
    fun loadsTheHomeTabFromTheNetworkSourceIntoTheList() = runBlocking {
        // The view model is created for match id "7", which the recorded request must carry.
        val viewModel = FeatureMatchHomeComponent.create(dependencies).matchHomeViewModel("7")

        // Waits up to five seconds for a state that has both finished loading and holds match
        // data; both conditions are needed, since either alone could hold before the other.
        val state = withTimeout(5_000) {
            viewModel.container.stateFlow.first { it.loadingState == LoadUIStateType.NONE && it.matchData != null }
        }

        // Exactly one request was made, with the match id, the "UTC" time zone and the "en"
        // setting, in that order.
        assertEquals(listOf<List<Any?>>(listOf("7", "UTC", "en")), homeTabRequests)
        assertEquals(details, state.matchData)
        // Exactly one factoid row is expected among the rendered items; its title takes the
        // factoid's value and its subtitle the factoid's text.
        val factoid = state.renderItems.items.filterIsInstance<MatchFactoidItem>().single()
        assertEquals("72%", factoid.title)
        assertEquals("won at home", factoid.subtitle)
    }
}
