package com.valvorix.common.common_models.domain.team

/**
 * A spot of a popular line-up: the player most often there and the runner-up.
 */
data class LineupEntry(
    val player: LineupPlayer,
    val secondPlayer: LineupPlayer?,
)
