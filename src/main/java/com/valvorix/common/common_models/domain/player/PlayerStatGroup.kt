package com.valvorix.common.common_models.domain.player

/**
 * A titled group of a player's match statistics.
 */
data class PlayerStatGroup(
    val title: String,
    val items: List<Item>,
) {
    data class Item(
        val title: String,
        val value: String,
    )
}
