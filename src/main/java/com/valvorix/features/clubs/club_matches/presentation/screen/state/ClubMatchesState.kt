package com.valvorix.features.clubs.club_matches.presentation.screen.state

import com.valvorix.common.common_models.domain.match.MatchesGroup
import com.valvorix.common.common_ui.presentation.ui_model.table.TableClickableValueModel

/**
 * Whole screen state: the mode and loaded filters, the matches filter, the table part and the
 * items the adapter shows.
 */
data class ClubMatchesState(
    val tagObjectId: String = "",
    val teamName: String = "",
    val filtersState: FiltersState = FiltersState(),
    val filterState: ClubMatchesFilterState2 = ClubMatchesFilterState2(),
    val tableState: TableState = TableState(),
    val items: List<Any> = emptyList(),
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val isError: Boolean = false,
    val hasBottomError: Boolean = false,
    val matchGroups: List<MatchesGroup> = emptyList(),
    val favoriteMatchIds: Set<String> = emptySet(),
    val ad: Any? = null,
    val teaserAd: Any? = null,
    val isHintVisible: Boolean = false,
) {
    fun hasClickableValues(): Boolean = items.any { it is TableClickableValueModel }
}
