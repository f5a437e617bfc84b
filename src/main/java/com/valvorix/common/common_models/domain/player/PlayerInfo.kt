package com.valvorix.common.common_models.domain.player

/**
 * A player of a line-up: position, side of the pitch, id, name and shirt number. Players sort by
 * sortOrder, the position from the goalkeeper forward.
 */
data class PlayerInfo(
    val position: Position,
    val side: PlayerPositionSide,
    val id: String,
    val name: String,
    val number: Int,
) {
    val sortOrder: Int get() = position.ordinal
}
