package com.valvorix.common.common_ui.presentation.ui_model

/**
 * A saved position of a list: the first visible item and its scroll offset.
 */
data class ScrollState(
    val scrollValue: Int = 0,
    val scrollOffset: Int = 0,
)

/**
 * A saved position of a screen's list, as the screen states keep it: first visible item index
 * and its offset.
 */
data class ScrollState2(
    val index: Int = 0,
    val offset: Int = 0,
)
