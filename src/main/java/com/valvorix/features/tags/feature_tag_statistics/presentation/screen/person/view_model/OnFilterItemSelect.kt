/*
 * Handles a filter item selection on the person statistics screen. It marks the item as selected
 * in state, applies the filter-change update, then starts the loading that the chosen filter
 * needs.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.view_model

import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.PersonFilterItem
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.PersonStatisticsFilter
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.PersonStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<PersonStatisticsScreenState, *>.onFilterItemSelect(
    model: PersonStatisticsViewModel,
    item: PersonFilterItem
) {
    reduce { model.stateReducer.selectFilterItem(state, item) }
    // A separate reduce, so it runs on the state that already holds the new selection.
    reduce { model.stateReducer.onFilterChanged(state) }

    when (item.filter) {
        PersonStatisticsFilter.BY_SEASON -> model.loadMatchesStats()
        // The tournament filter also loads the optional summary widget; the season filter loads
        // only match stats.
        PersonStatisticsFilter.BY_TOURNAMENT -> {
            model.loadMatchesStats()
            model.loadSummaryMatchesStatsWidgetOptional()
        }
    }
}
