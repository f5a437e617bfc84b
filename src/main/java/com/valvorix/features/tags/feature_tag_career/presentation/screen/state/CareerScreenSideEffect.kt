package com.valvorix.features.tags.feature_tag_career.presentation.screen.state

/**
 * One-off events of the career tab.
 */
sealed class CareerScreenSideEffect {
    /**
     * Scroll the list to the item with this id (the widget a deep link points at).
     */
    data class ScrollToItem(val id: String) : CareerScreenSideEffect()
}
