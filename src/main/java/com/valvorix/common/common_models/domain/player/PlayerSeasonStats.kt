/*
 * A player's numbers in one season, keyed by short season id; the position and every count may be
 * null.
 */
package com.valvorix.common.common_models.domain.player

import com.valvorix.common.common_models.domain.match.PlayersPosition

data class PlayerSeasonStats(
    val seasonShortId: String,
    val playerPosition: PlayersPosition?,
    val matchCount: Int?,
    val minutesCountInCurrentSeason: Int?,
    val assistCount: Int?,
    val goalCount: Int?,
    val redCardCount: Int?,
    val yellowCardCount: Int?,
)
