/*
 * Shows a list of sports and picks a row layout for each one by comparing its id with
 * selectedSportId. A matching sport gets the selected delegate, and every other sport gets the
 * clickable delegate. The list is assigned once at construction.
 */
package com.valvorix.features.feed.feature_feed_core.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.features.feed.feature_feed_core.presentation.adapter.delegates.SportDelegates

class SportAdapter(
    selectedSportId: String,
    changeSelectedSport: (sport: SportModel) -> Unit,
    sports: List<SportModel>
) : ListDelegationAdapter<List<SportModel>>(
    AdapterDelegatesManager(
        SportDelegates.selectedSportDelegate(selectedSportId),
        SportDelegates.sportDelegate(selectedSportId, changeSelectedSport)
    )
) {
    init {
        items = sports
    }
}
