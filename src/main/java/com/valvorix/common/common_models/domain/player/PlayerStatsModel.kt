/*
 * A player's position with saves and conceded counts, each of them nullable.
 */
package com.valvorix.common.common_models.domain.player

import com.valvorix.common.common_models.domain.match.PlayersPosition

data class PlayerStatsModel(
    val position: PlayersPosition?,
    val saves: Int?,
    val conceded: Int?,
)
