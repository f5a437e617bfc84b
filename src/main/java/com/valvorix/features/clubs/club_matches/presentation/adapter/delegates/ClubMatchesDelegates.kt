package com.valvorix.features.clubs.club_matches.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.valvorix.features.clubs.club_matches.ClubMatchesLayoutIds
import com.valvorix.features.clubs.club_matches.ClubMatchesViewTypes

/**
 * Every bind block here is empty, so each item shows its layout exactly as inflated. Any per-item
 * data would have to be bound inside these blocks.
 */
object ClubMatchesDelegates {
    
    fun empty() = adapterDelegate<ClubMatchesViewTypes.EmptyViewType, ClubMatchesViewTypes.EmptyViewType>(
        layout = ClubMatchesLayoutIds.empty
    ) {
    }
    
    fun horizontalLineDivider() = adapterDelegate<ClubMatchesViewTypes.HorizontalLineDividerViewType, ClubMatchesViewTypes.HorizontalLineDividerViewType>(
        layout = ClubMatchesLayoutIds.horizontalLineDivider
    ) {
    }
    
    fun loader() = adapterDelegate<ClubMatchesViewTypes.LoaderViewType, ClubMatchesViewTypes.LoaderViewType>(
        layout = ClubMatchesLayoutIds.loader
    ) {
    }
}
