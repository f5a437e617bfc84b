package com.valvorix.common.common_models.domain.player

/**
 * A player of a line-up: position, side of the pitch, id, name and shirt number, and for a
 * player's positions his first and last name and how often (rating) he played there. Players sort
 * by sortOrder, the position from the goalkeeper forward.
 */
data class PlayerInfo(
    val position: Position,
    val side: PlayerPositionSide,
    val id: String,
    val name: String,
    val number: Int,
    val firstName: String? = null,
    val lastName: String? = null,
    val rating: Int = 0,
) {
    val sortOrder: Int get() = position.ordinal
}
