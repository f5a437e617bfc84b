package com.valvorix.common.common_models.domain.player

import com.valvorix.common.common_models.domain.match.PlayersPosition

/**
 * A player's main position and all positions he played.
 */
data class PlayerModels(
    val position: PlayersPosition?,
    val players: List<PlayersPosition>,
)
