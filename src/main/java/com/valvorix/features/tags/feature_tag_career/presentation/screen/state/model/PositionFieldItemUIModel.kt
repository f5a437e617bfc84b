package com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model

/**
 * Styling and data for one position on the pitch; padding defaults to 8 horizontal and 4 vertical.
 */
data class PositionFieldItemUIModel(
    val bgColor: Int,
    val textColor: Int,
    val scale: PitchSize,
    val positionData: PlayerPositionItem,
    val horizontalPadding: Int = 8,
    val verticalPadding: Int = 4,
)
