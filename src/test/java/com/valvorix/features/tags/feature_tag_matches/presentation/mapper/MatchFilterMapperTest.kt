/*
 * Checks that the team filter panel built by MatchFilterMapper offers a tournament selector
 * holding only the tournaments that the season group's matches belong to. The state is built
 * directly from domain filter data, the mapper runs once, and the test reads the selector back out
 * of the panel's items.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.mapper

import com.valvorix.common.common_models.domain.match.MatchFiltersData
import com.valvorix.common.common_models.domain.match.MatchItem
import com.valvorix.common.common_models.domain.match.MatchesGroup
import com.valvorix.common.common_models.domain.match.TournamentItem
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterSelectorUIModel
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterType
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesFiltersState
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesState
import org.junit.Assert.assertEquals
import org.junit.Test

class MatchFilterMapperTest {

    /**
     * Every string lookup yields "All" and every plural lookup yields the bare quantity, so the
     * panel's labels need no Android resources.
     */
    private val resources = object : ResourceManager {
        override fun getString(resId: Int, vararg formatArgs: Any) = "All"
        override fun getQuantityString(resId: Int, quantity: Int, vararg formatArgs: Any) = "$quantity"
    }

    /** A team's tournament selector offers the tournaments the chosen season's matches are played in. */
    @Test
    fun teamTournamentSelectorListsTheSeasonsTournaments() {
        // Only the tournament id varies between matches; the match id is passed in two places and
        // the remaining fields are fixed.
        fun match(id: String, tournament: String) = MatchItem(id, tournament, id, false, "", "")
        // Two league matches and one cup match share a single group, while "europe" is listed as a
        // tournament but has no match.
        val data = MatchFiltersData(
            groups = listOf(MatchesGroup("2026-12", true, listOf(match("m1", "league"), match("m5", "cup"), match("m3", "league")))),
            tournaments = listOf(TournamentItem("league", "League"), TournamentItem("cup", "Cup"), TournamentItem("europe", "Europe")),
        )
        val state = TagTeamMatchesState("team", filters = TagTeamMatchesFiltersState(filtersData = data))

        val selectors = MatchFilterMapper(resources).buildTeamFilterPanel(state)!!.selectorItems.filterIsInstance<MatchesFilterSelectorUIModel>()
        // Picks out the selector whose first option is a tournament filter, failing if there is
        // not exactly one.
        val tournaments = selectors.single { it.availableFilters.first().type == MatchesFilterType.BY_TOURNAMENT }

        // An entry with an empty id comes first, then "league" once despite its two matches, then
        // "cup"; "europe" is left out because no match is played in it.
        assertEquals(listOf("", "league", "cup"), tournaments.availableFilters.map { it.id })
    }
}
