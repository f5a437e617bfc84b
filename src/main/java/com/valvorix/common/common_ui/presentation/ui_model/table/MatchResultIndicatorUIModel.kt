package com.valvorix.common.common_ui.presentation.ui_model.table

import androidx.annotation.ColorRes

/**
 * One of a team's last results in a table row; preventCapture keeps it out of a shared picture.
 */
data class MatchResultIndicatorUIModel(
    val value: String,
    @ColorRes val colorRes: Int,
    val type: Type,
    val preventCapture: Boolean,
) {
    enum class Type {
        WIN,
        LOSE,
        DRAW,
    }
}
