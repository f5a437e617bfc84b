package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model

import com.valvorix.common.common_models.domain.season.NamedIdItem

/**
 * An item of the person statistics filter panel: "all tournaments", or a tournament or season to
 * select (tournamentItem.id is the tournamentId of the season to select).
 */
sealed interface PersonFilterItem {
    val id: String
    val itemName: String

    data class All(override val id: String, override val itemName: String) : PersonFilterItem

    data class TournamentItem(
        val tournamentId: String,
        val tournamentItem: NamedIdItem,
    ) : PersonFilterItem {
        override val id: String get() = tournamentItem.id
        override val itemName: String get() = tournamentItem.name
    }
}
