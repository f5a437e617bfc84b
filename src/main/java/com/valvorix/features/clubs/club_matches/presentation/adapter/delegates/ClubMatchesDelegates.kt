/*
 * Builds the adapter delegates for the club matches list's non-match rows: the empty state, the
 * filter divider, the initial loader and the bottom paging loader. Each delegate picks its row by
 * item type, inflates its layout and binds no data. The bottom loader reuses the initial loader's
 * layout, so the two rows differ only in the item type they match.
 */
package com.valvorix.features.clubs.club_matches.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.valvorix.common.common_models.domain.BottomLoadingItem
import com.valvorix.features.clubs.club_matches.ClubMatchesLayoutIds
import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesLoadingItem
import com.valvorix.features.clubs.club_matches.presentation.models.EmptyStateItem
import com.valvorix.features.clubs.club_matches.presentation.models.FilterDividerItem

object ClubMatchesDelegates {
    
    fun empty() = adapterDelegate<EmptyStateItem, Any>(
        layout = ClubMatchesLayoutIds.empty
    ) {
    }
    
    fun horizontalLineDivider() = adapterDelegate<FilterDividerItem, Any>(
        layout = ClubMatchesLayoutIds.horizontalLineDivider
    ) {
    }
    
    /**
     * Matches only ClubMatchesLoadingItem. The paging spinner matches BottomLoadingItem instead,
     * so each loader needs its own delegate even though they share a layout.
     */
    fun loader() = adapterDelegate<ClubMatchesLoadingItem, Any>(
        layout = ClubMatchesLayoutIds.loader
    ) {
    }

    /** The spinner under the list while the next page loads. */
    fun bottomLoader() = adapterDelegate<BottomLoadingItem, Any>(
        layout = ClubMatchesLayoutIds.loader
    ) {
    }
}
