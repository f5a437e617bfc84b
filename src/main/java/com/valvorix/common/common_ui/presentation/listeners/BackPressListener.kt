package com.valvorix.common.common_ui.presentation.listeners

/**
 * A screen that handles the back press itself; true means it consumed the press. The host asks
 * through handleBackPress, which by default is the screen's onBackPressed.
 */
interface BackPressListener {
    fun onBackPressed(): Boolean = false

    fun handleBackPress(): Boolean = onBackPressed()
}
