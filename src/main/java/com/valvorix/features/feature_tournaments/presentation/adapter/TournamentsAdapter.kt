/*
 * Builds one RecyclerView adapter from a fixed set of delegates and wires the screen's callbacks
 * into them. The delegates cover ads, the common error, space and background rows, and the
 * tournament rows. The screen then pushes each new list through updateItems.
 */
package com.valvorix.features.feature_tournaments.presentation.adapter

import androidx.lifecycle.LifecycleOwner
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.common.common_ui.presentation.compose.common.tournaments.TournamentGroupItem
import com.valvorix.features.feature_tournaments.presentation.adapter.delegate.TournamentsDelegate

/**
 * Renders the mixed item list built by TournamentsStateMapper. Every item type the mapper emits
 * needs a matching delegate registered below, or it cannot be displayed. ItemDiffCallback drives the
 * asynchronous diff between submitted lists. The banner delegates receive lifecycleOwner.
 */
internal class TournamentsAdapter(
    lifecycleOwner: LifecycleOwner,
    adsDelegatesProvider: AdsDelegatesProvider,
    onTournamentGroupClick: ((TournamentGroupItem) -> Unit)? = null,
    onTournamentClick: (String) -> Unit,
    onRetryClick: () -> Unit,
    onTournamentSearchClick: () -> Unit = {},
) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager(
        adsDelegatesProvider.createAdsDelegate(
            adShownListener = {},
            adClickListener = {},
            lifecycleOwner = lifecycleOwner,
            screenKey = SCREEN_KEY,
        ),
        adsDelegatesProvider.createLifecycleAdsDelegate(lifecycleOwner),
        CommonDelegates.errorWithActionDelegate(
            retryClickListener = onRetryClick
        ),
        CommonDelegates.verticalSpaceDelegate(),
        CommonDelegates.mainBackgroundDelegate(),
        TournamentsDelegate.tournamentGroup(
            onItemClick = onTournamentGroupClick
        ),
        TournamentsDelegate.tournamentItem(
            onItemClick = onTournamentClick
        ),
        TournamentsDelegate.tournamentSearch(
            onTournamentSearchClick = onTournamentSearchClick
        ),
        TournamentsDelegate.loader(),
        TournamentsDelegate.emptySearchResult(),
        TournamentsDelegate.emptyTournamentList(),
        TournamentsDelegate.tournamentTitle()
    )
) {

    // Assigning items hands the list to the async differ, which compares it with the previous list
    // off the main thread and then dispatches the changes. A new list instance is needed for a
    // change to be picked up, because resubmitting the same instance is ignored.
    fun updateItems(items: List<Any>) {
        this.items = items
    }

    private companion object {
        /**
         * Passed as screenKey to createAdsDelegate so the ads delegate knows which screen it
         * belongs to.
         */
        const val SCREEN_KEY = "tournaments"
    }
}
