package com.valvorix.common.common_ui.presentation.ui_model.career

/**
 * One injury of a player: what it was, its description and picture, and when it started and
 * ended.
 */
data class PlayerInjuryUIModel(
    val title: String,
    val description: String,
    val imageUrl: String?,
    val startValue: String,
    val endValue: String,
)
