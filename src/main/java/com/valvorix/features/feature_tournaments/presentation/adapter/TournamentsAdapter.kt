package com.valvorix.features.feature_tournaments.presentation.adapter

import androidx.lifecycle.LifecycleOwner
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_ui.presentation.MainDiffUtil
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.common.common_models.domain.tournaments.Tournament
import com.valvorix.features.feature_tournaments.presentation.adapter.delegate.TournamentsDelegate

/**
 * Renders the mixed item list built by TournamentsStateMapper. Every item type the mapper emits
 * needs a matching delegate registered below, or it cannot be displayed. MainDiffUtil drives the
 * asynchronous diff between submitted lists. The banner delegates receive lifecycleOwner.
 */
internal class TournamentsAdapter(
    lifecycleOwner: LifecycleOwner,
    adsDelegatesProvider: AdsDelegatesProvider,
    onTournamentGroupClick: ((Any) -> Unit)? = null,
    onTournamentClick: (Tournament) -> Unit,
    onRetryClick: () -> Unit,
    onTournamentSearchClick: () -> Unit = {},
) : AsyncListDifferDelegationAdapter<Any>(
    MainDiffUtil(),
    AdapterDelegatesManager(
        adsDelegatesProvider.headerBannerDelegate(lifecycleOwner),
        adsDelegatesProvider.footerBannerDelegate(lifecycleOwner),
        CommonDelegates.errorWithActionDelegate(
            onRetryClick = onRetryClick
        ),
        CommonDelegates.verticalSpaceDelegate(),
        CommonDelegates.mainBackgroundDelegate(),
        TournamentsDelegate.tournamentGroupDelegate(
            onItemClick = onTournamentGroupClick
        ),
        TournamentsDelegate.tournamentItemDelegate(
            onItemClick = onTournamentClick
        ),
        TournamentsDelegate.tournamentSearchDelegate(
            onItemClick = onTournamentSearchClick
        ),
        TournamentsDelegate.loaderDelegate(),
        TournamentsDelegate.emptySearchResultDelegate(),
        TournamentsDelegate.emptyTournamentListDelegate(),
        TournamentsDelegate.tournamentTitleDelegate()
    )
)
