/*
 * Declares one injection method for each of the two transfers fragments, and a create factory that
 * assembles the component through DaggerTransfersComponent's builder.
 */
package com.valvorix.features.tags.feature_tag_transfers.di

import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.TagTeamTransfersFragment
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.TagTournamentTransfersFragment

/**
 * The transfers tabs' component (team and tournament); DaggerTransfersComponent is its hand-kept
 * implementation over TransfersModule.
 */
abstract class TransfersComponent {
    abstract fun inject(fragment: TagTeamTransfersFragment)

    abstract fun inject(fragment: TagTournamentTransfersFragment)

    companion object {
        // The feature API is the builder's only input and build() follows at once, so each call
        // runs the builder again; keep the returned component to reuse it.
        fun create(dependencies: TransfersTagFeatureApi): TransfersComponent =
            DaggerTransfersComponent.builder()
                .transfersTagFeatureApi(dependencies)
                .build()
    }
}
