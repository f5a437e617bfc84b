package com.valvorix.features.tags.feature_tag_squad.presentation.screen

/**
 * The squad tab's three views, switched by the buttons above the list.
 */
enum class SquadButtonType {
    LINE_UP,
    STATISTICS,
    BEST,
}
