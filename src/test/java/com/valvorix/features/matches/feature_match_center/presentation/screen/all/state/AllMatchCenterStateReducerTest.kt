/*
 * Drives AllMatchCenterStateReducer through one day's load by hand, in order: showLoading,
 * selectDate, applyMatchCenterResponse, markUpdated, then loadDataError. Each reducer call takes a
 * state and returns a new one, so the test chains the calls directly without a view model or
 * coroutines. The mappers are real and share one CommonMatchCenterUIMapper, while resources and
 * the app type come from fakeOf lambdas.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.state

import com.valvorix.common.common_bl.fakeOf
import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_models.domain.match.MatchDomainModel
import com.valvorix.common.common_models.domain.match.MatchStage
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.MatchTeamInfoModel
import com.valvorix.common.common_models.domain.match.MatchTeamModel
import com.valvorix.common.common_models.domain.match.ShortTeaserMatchModel
import com.valvorix.common.common_ui.presentation.DateFormatter
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchShortTeaserUIMapper
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserUIModel
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.core_network.models.match_center.MatchCenter
import com.valvorix.core.core_network.models.match_center.MatchCenterItem
import com.valvorix.features.matches.feature_match_center.presentation.mapper.AllMatchCenterUIMapper
import com.valvorix.features.matches.feature_match_center.presentation.mapper.CommonMatchCenterUIMapper
import com.valvorix.features.matches.feature_match_center.presentation.mapper.HorizontalCalendarMapper
import com.valvorix.features.matches.feature_match_center.presentation.mapper.MatchCenterPromoBlockUIMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AllMatchCenterStateReducerTest {

    private val resourceManager = fakeOf<ResourceManager> { _, _ -> "text" }
    private val common = CommonMatchCenterUIMapper(resourceManager, MatchShortTeaserUIMapper(resourceManager, DateFormatter))
    /**
     * The fake app type holder answers only getAppType and returns null for any other method.
     */
    private val reducer = AllMatchCenterStateReducer(
        allMatchCenterUIMapper = AllMatchCenterUIMapper(common, MatchCenterPromoBlockUIMapper(common), DateFormatter),
        horizontalCalendarMapper = HorizontalCalendarMapper(resourceManager, DateFormatter),
        appTypeHolder = fakeOf<AppTypeHolder> { name, _ -> if (name == "getAppType") AppType.FC_BAYERN else null },
    )

    @Test
    fun theChosenDayListsItsMatchesUnderTheDayStrip() {
        // A fixed timestamp in milliseconds; the matches built by tournament start at the same
        // instant.
        val day = 1_780_000_000_000L
        // Chains the two calls so that the date is selected on a state that is already loading.
        val selected = reducer.selectDate(reducer.showLoading(AllMatchesScreenState()), day)
        // The strip spans the days around the chosen one and marks it.
        assertEquals(DateFormatter.formatSlashDate(day), selected.horizontalCalendarState.items.single { it.isSelected }.date)
        // selectDate keeps the loading flag set by showLoading. The flag is cleared only later,
        // after the response is applied.
        assertTrue(selected.isLoading)

        // The response holds one tournament with matches m1 and m2, and m2 is passed in as already
        // subscribed. markUpdated is then called with the same day.
        val loaded = reducer.markUpdated(
            reducer.applyMatchCenterResponse(selected, MatchCenter(2, listOf(tournament("m1", "m2"))), setOf("m2")),
            day,
        )

        assertFalse(loaded.isLoading)
        // One teaser per match, in the order the response lists them.
        assertEquals(
            listOf("m1", "m2"),
            loaded.renderItems.items.filterIsInstance<MatchShortTeaserUIModel>().map { it.matchId },
        )
        // The subscribed ids are kept exactly as they were passed in.
        assertEquals(setOf("m2"), loaded.subscribedMatchesIds)
        // loadDataError sets isError even on a state that has already loaded.
        assertTrue(reducer.loadDataError(loaded).isError)
    }

    /**
     * Wraps the given ids as not-started matches of a single tournament; only the id differs
     * between the matches.
     */
    private fun tournament(vararg ids: String) = MatchCenterItem(
        matchInfo = MatchDomainModel(
            competition = "League",
            teams = "",
            date = "",
            slug = "league",
            logoUrl = "",
            tabs = emptyList(),
            matchTournamentName = "League",
            matchTournamentTagId = "league-tag",
        ),
        matches = ids.map { id ->
            ShortTeaserMatchModel(
                id = id,
                matchState = MatchState.MATCH_NOT_STARTED,
                matchStage = MatchStage.NOT_STARTED,
                startTime = 1_780_000_000_000L,
                currentMinute = "",
                homeTeamModel = MatchTeamModel(MatchTeamInfoModel("h", "Home", "home", ""), 0, 0),
                awayTeamModel = MatchTeamModel(MatchTeamInfoModel("a", "Away", "away", ""), 0, 0),
                hadPenalties = false,
                roundName = "",
                duelWinnerTeamId = "",
                onlyDate = false,
            )
        },
    )
}
