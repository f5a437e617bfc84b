/*
 * Declares the injection entry points of the cost feature: one inject method per fragment, for the
 * team, top tournaments, person and tournament cost screens.
 */
package com.valvorix.features.tags.feature_tag_cost.di

import com.valvorix.features.tags.feature_tag_cost.presentation.screen.person.TagPersonCostFragment
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.team.TagTeamCostFragment
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.top_tournaments.TopCostTournamentsFragment
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.TagTournamentCostFragment

/**
 * Base of the cost feature's component built by [DaggerCostComponent]; the one instance is kept by
 * [CostTagFeatureHolder].
 */
abstract class CostComponent {
    /**
     * The overloads are told apart only by the fragment parameter type.
     */
    abstract fun inject(tagTeamCostFragment: TagTeamCostFragment)

    abstract fun inject(topCostTournamentsFragment: TopCostTournamentsFragment)

    abstract fun inject(tagPersonCostFragment: TagPersonCostFragment)

    abstract fun inject(tagTournamentCostFragment: TagTournamentCostFragment)
}
