package com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model

/**
 * A player's name and the point of the pitch where he plays.
 */
data class PlayerPositionItem(
    val firstName: String,
    val lastName: String,
    val position: PitchPoint,
) {
    /** The label shown for the player: his full name. */
    val text: String get() = "$firstName $lastName"
}
