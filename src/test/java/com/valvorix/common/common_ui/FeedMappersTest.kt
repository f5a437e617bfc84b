/*
 * Drives several UI mappers with a fake `ResourceManager` and checks the item lists they build by
 * type, order and a few fields. It covers popular comments (a period fallback and the empty case),
 * the transfers widget with no transfers, a match in an unknown state, the posts feed filter for a
 * button, and a goalkeeper's career totals. The mappers get the fake resources and the real
 * formatter objects.
 */
package com.valvorix.common.common_ui

import com.valvorix.common.common_models.domain.TeamClassType
import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_models.domain.career.CareerDataWithSummary
import com.valvorix.common.common_models.domain.career.CareerPeriodModel
import com.valvorix.common.common_models.domain.career.CareerPeriodTeam
import com.valvorix.common.common_models.domain.career.CareerRoleTitle
import com.valvorix.common.common_models.domain.career.CareerTotalStats
import com.valvorix.common.common_models.domain.comments.CommentAuthorInfo
import com.valvorix.common.common_models.domain.comments.PopularComment
import com.valvorix.common.common_models.domain.comments.PopularComments
import com.valvorix.common.common_models.domain.match.MatchStage
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.MatchTeamInfoModel
import com.valvorix.common.common_models.domain.match.MatchTeamModel
import com.valvorix.common.common_models.domain.match.PlayersPosition
import com.valvorix.common.common_models.domain.match.ShortTeaserMatchModel
import com.valvorix.common.common_models.domain.tags.ButtonCategory
import com.valvorix.common.common_models.domain.transfers.TournamentTransfers
import com.valvorix.common.common_models.domain.transfers.TransferWindow
import com.valvorix.common.common_models.domain.transfers.TransferWindowType
import com.valvorix.common.common_models.domain.vote.VoteRating
import com.valvorix.common.common_ui.presentation.PriceFormatter
import com.valvorix.common.common_ui.presentation.UiDateFormatter
import com.valvorix.common.common_ui.presentation.mapper.TransfersByTournamentsWidgetUIMapper
import com.valvorix.common.common_ui.presentation.mapper.feed.PopularCommentsUIMapper
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchShortTeaserUIMapper
import com.valvorix.common.common_ui.presentation.mapper.player.PlayHistoryUIMapper
import com.valvorix.common.common_ui.presentation.mapper.posts_feed.PostsFeedFilterMapper
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState2
import com.valvorix.common.common_ui.presentation.ui_model.career.TitledStatisticsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsCommentsRowUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsFilterType
import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsTitleUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserCardUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserUIModel
import com.valvorix.common.common_ui.presentation.ui_model.posts_feed.PostsFeedFilter
import com.valvorix.common.common_ui.presentation.ui_model.transfers.TournamentsTabsWidgetHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.transfers.TransfersByTournamentsWidgetFooterUIModel
import com.valvorix.common.common_utils.common_app.app_type_holder.impl.AppTypeHolderImpl
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class FeedMappersTest {

    /**
     * Ignores resource ids: `getString` returns its format arguments joined by ", ", and
     * `getQuantityString` returns only the quantity. Text asserts therefore see raw values, such
     * as "30" among the statistics.
     */
    private val resources = object : ResourceManager {
        override fun getString(resId: Int, vararg formatArgs: Any) = formatArgs.joinToString()
        override fun getQuantityString(resId: Int, quantity: Int, vararg formatArgs: Any) = "$quantity"
    }
    /**
     * One mapper is shared by the comment tests; its app type holder is fixed to `FC_BAYERN` with
     * the name "App".
     */
    private val comments = PopularCommentsUIMapper(resources, AppTypeHolderImpl(AppType.FC_BAYERN, "org.talnotix.bayern", 0, "App"))

    /**
     * Only the id and title vary between comments; every author is "User" with id "u".
     */
    private fun comment(id: String) = PopularComment(
        id = id,
        title = "text $id",
        author = CommentAuthorInfo(id = "u", avatar = null, name = "User"),
        voteSummary = VoteRating(),
        contentRef = null,
        description = "",
        kindSport = null,
    )

    @Test
    fun dayFilterFallsBackToTheWeekWithoutASwitcher() {
        // Only the week list has a comment, and the day filter is requested below.
        val data = PopularComments(commentsOfTheWeek = listOf(comment("w1")), strongMessages = emptyList())

        // `!!` fails the test if the mapper returns null.
        val items = comments.mapPopularComments(
            data, PopularCommentsFilterType.BY_DAY, currentUserId = "", currentUserRoles = emptySet(),
            popularCommentsScrollState = ScrollState2(),
        )!!

        // The expected items are a title, then one row holding the week's comment "w1".
        assertEquals(2, items.size)
        assertTrue(items[0] is PopularCommentsTitleUIModel)
        val row = items[1] as PopularCommentsCommentsRowUIModel
        assertEquals(listOf("w1"), row.comments.map { it.id })
        // With an empty user id the row is marked as not authorized.
        assertEquals(false, row.userAuthorized)
    }

    @Test
    fun noCommentsInEitherPeriodShowsNothing() {
        // With no comments for either period the mapper returns null, even though a user id is
        // set.
        assertNull(
            comments.mapPopularComments(
                PopularComments(emptyList()), PopularCommentsFilterType.BY_WEEK, currentUserId = "u",
                currentUserRoles = emptySet(), popularCommentsScrollState = ScrollState2(),
            ),
        )
    }

    @Test
    fun tournamentWithoutTransfersGetsARoundedHeaderAndTheFooter() {
        // The mapper uses the default `DateFormatter` implementation, plus `UiDateFormatter` and
        // `PriceFormatter`.
        val mapper = TransfersByTournamentsWidgetUIMapper(resources, DateFormatter.FACTORY.createImpl(), UiDateFormatter, PriceFormatter)
        // One tournament "t1", season "2024", with a single summer window of 3.
        val league = TournamentTransfers("t1", "logo", "League", "2024", listOf(TransferWindow(TransferWindowType.SUMMER, 3)))

        // The selected id matches the only tournament, and the transfer list is empty.
        val items = mapper.buildItems("t1", listOf(league), emptyList())

        // The expected items are the header, then the footer, with no transfer rows between them.
        assertEquals(2, items.size)
        val header = items[0] as TournamentsTabsWidgetHeaderUIModel
        assertEquals(BackgroundMainType.ROUNDED, header.backgroundType)
        // The single tab is selected because its id matches "t1".
        assertTrue(header.tournamentTabs.single().isSelected)
        // The sub-header must end with the season, " 2024".
        assertTrue(header.subHeaderText.endsWith(" 2024"))
        assertTrue(items[1] is TransfersByTournamentsWidgetFooterUIModel)
    }

    @Test
    fun aMatchInAnUnknownStateStaysInTheMatchesBlock() {
        // The match state is `UNKNOWN`, and the start time is a fixed instant so the result does
        // not depend on the clock.
        val match = ShortTeaserMatchModel(
            id = "m1",
            matchState = MatchState.UNKNOWN,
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

        // The second argument is null; `!!` requires the mapper to still return a block.
        val block = MatchShortTeaserUIMapper(resources, UiDateFormatter).mapMatchesBlock(listOf(match), null)!!

        // The block must hold exactly one card, and that card exactly one item for "m1".
        val card = block.teaserMatchesCards.single() as MatchShortTeaserCardUIModel
        assertEquals("m1", (card.items.single() as MatchShortTeaserUIModel).matchId)
    }

    @Test
    fun theEditorialButtonSelectsTheEditorialFeed() {
        assertEquals(PostsFeedFilter.EDITORIAL, PostsFeedFilterMapper(resources).toPostsFeedFilter(ButtonCategory.EDITORIAL))
    }

    @Test
    fun aGoalkeepersCareerTotalShowsMatchesCleanSheetsAndSaves() {
        val team = CareerPeriodTeam("t", "Team", "", TeamType.CLUB, TeamClassType.DEFAULT, "")
        // One period from 2020 to 2022, with empty stats and no further entries.
        val period = CareerPeriodModel(2020, 2022, CareerTotalStats(), team, CareerRoleTitle.PLAYER, emptyList(), emptyList(), emptyList())
        // A goalkeeper whose first totals are set (30 matches, 85 saves, 12 goals conceded, 9
        // clean sheets); the other two totals are empty, and the last argument is null.
        val career = CareerDataWithSummary(
            PlayersPosition.GOALKEEPER, listOf(period), emptyList(), emptyList(),
            CareerTotalStats(matches = 30, saves = 85, goalsConceded = 12, cleanSheets = 9), CareerTotalStats(), CareerTotalStats(), null,
        )

        // `single()` requires exactly one titled statistics item among all the history items.
        val total = PlayHistoryUIMapper(resources).buildPlayHistoryItems(career, false, mutableSetOf())
            .filterIsInstance<TitledStatisticsUIModel>().single()

        // The goalkeeper total shows matches, clean sheets and saves in that order: "30", "9",
        // "85"; the 12 goals conceded do not appear.
        assertEquals(listOf("30", "9", "85"), total.statisticValues)
    }
}
