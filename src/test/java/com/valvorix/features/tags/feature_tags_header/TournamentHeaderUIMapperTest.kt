/*
 * Checks the round tag that TournamentHeaderUIMapper builds for a tournament header. The data
 * holds three tours: one with no start date, one that started in the past and one far in the
 * future. The tag whose payload id is open_calendar must then read as the current round out of the
 * total.
 */
package com.valvorix.features.tags.feature_tags_header

import com.valvorix.common.common_bl.fakeOf
import com.valvorix.common.common_models.domain.tags.TournamentCompetitionFormat
import com.valvorix.common.common_ui.presentation.DateFormatter
import com.valvorix.common.common_ui.presentation.PriceFormatter
import com.valvorix.common.common_utils.date.impl.DateFormatterImpl
import com.valvorix.core.core_network.models.tag_header.TagHeaderChampion
import com.valvorix.core.core_network.models.tag_header.TagHeaderTournamentData
import com.valvorix.core.core_network.models.tag_header.TagHeaderTournamentTour
import com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.mapper.TournamentHeaderUIMapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TournamentHeaderUIMapperTest {

    @Test
    fun roundTagShowsTheCurrentRoundWhenATourHasNoStartDate() {
        // The first fake's handler ignores the call name and arguments and returns "Round", which
        // is the text the expected tag begins with.
        val mapper = TournamentHeaderUIMapper(fakeOf { _, _ -> "Round" }, DateFormatter, DateFormatterImpl(), PriceFormatter)
        // Tour 2 is the only tour already started whatever the clock says, so the expected round
        // is 2 of 3; tour 1's empty start date must not count as started.
        val tours = listOf(
            TagHeaderTournamentTour(1, "", ""),
            TagHeaderTournamentTour(2, "2000-01-01", ""),
            TagHeaderTournamentTour(3, "2999-01-01", ""),
        )
        val data = TagHeaderTournamentData(
            "League", "", "", "", 0L, null, "", "", TagHeaderChampion("", "", ""),
            TournamentCompetitionFormat.DOMESTIC_LEAGUE, tours, null, "", null,
        )

        // single throws unless exactly one tag carries the open_calendar payload id, so a missing
        // or duplicated round tag also fails the test.
        val roundTag = mapper.getTags(data, userHasPremium = false).single { it.payload?.id == "open_calendar" }

        assertEquals("Round: 2/3", roundTag.text)
    }
}
