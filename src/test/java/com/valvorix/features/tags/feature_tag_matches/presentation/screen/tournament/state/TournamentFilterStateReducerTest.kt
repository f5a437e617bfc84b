/*
 * Exercises TournamentFilterStateReducer directly on TagTournamentMatchesState values: choosing
 * another tournament resets the filters that depend on it, and an absent time-mode button leaves
 * the state as it was.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state

import com.valvorix.common.common_models.domain.tags.TabMatchesTimeMode
import com.valvorix.common.common_ui.presentation.UiDateFormatter
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterItem
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterType
import com.valvorix.common.common_utils.date.impl.DateFormatterImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TournamentFilterStateReducerTest {

    /**
     * Built from the shared UiDateFormatter object and a real DateFormatterImpl, so no fakes take
     * part.
     */
    private val reducer = TournamentFilterStateReducer(UiDateFormatter, DateFormatterImpl())

    @Test
    fun newTournamentClearsRoundTourAndTeamButKeepsMode() {
        val state = TagTournamentMatchesState(
            objectId = "t1",
            filtersState = TournamentFilterState(
                selectedTournamentId = "a",
                selectedRoundId = "r1",
                selectedTourId = 3,
                selectedTeamId = "team",
                searchQuery = "Team",
                selectedMode = TabMatchesTimeMode.RESULTS,
            ),
        )

        // An item of type BY_SEASON carrying id "b" is what moves the selected tournament from "a"
        // to "b".
        val result = reducer.selectFilter(state, MatchesFilterItem("b", "B", MatchesFilterType.BY_SEASON)).filtersState

        assertEquals("b", result.selectedTournamentId)
        assertNull(result.selectedRoundId)
        assertNull(result.selectedTourId)
        assertNull(result.selectedTeamId)
        // The search query is reset to an empty string rather than to null.
        assertEquals("", result.searchQuery)
        assertEquals(TabMatchesTimeMode.RESULTS, result.selectedMode)
    }

    @Test
    fun unknownButtonModelLeavesTimeModeUnchanged() {
        val state = TagTournamentMatchesState(objectId = "t1")

        // With null, the whole state is compared by equality, so a change to any field would fail
        // the check.
        assertEquals(state, reducer.selectTimeMode(state, null))
    }
}
