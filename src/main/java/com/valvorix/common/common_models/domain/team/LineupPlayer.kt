package com.valvorix.common.common_models.domain.team

/**
 * A player drawn on a popular line-up pitch: names, photo, number and place on the pitch.
 */
data class LineupPlayer(
    val id: String,
    val image: String,
    val number: String?,
    val shortName: Name,
    val fullName: Name,
    val position: PitchPosition,
) {
    data class Name(val value: String)

    /**
     * Offsets on the pitch; null where the source has none.
     */
    data class PitchPosition(
        val top: Float?,
        val left: Float?,
    )
}
