package com.valvorix.features.tags.feature_tag_career.presentation.screen.state

/**
 * What the career list shows: its items, the loading and error flags, the expanded rows
 * (dismissedItemIds toggles an id in and out) and the selected trophies filter.
 */
data class UiState(
    val items: List<Any> = emptyList(),
    val isLoading: Boolean = true,
    val hasError: Boolean = false,
    val isPlayHistoryExpanded: Boolean = false,
    val dismissedItemIds: MutableSet<String> = mutableSetOf(),
    val trophiesFilter: CareerTrophiesFilter = CareerTrophiesFilter.TEAM,
) {
    /**
     * Data counts as loaded once a load has finished without an error.
     */
    val isLoaded: Boolean
        get() = !isLoading && !hasError
}
