package com.valvorix.common.common_ui.presentation.ui_model.price

/**
 * A price split into its number and its unit (thousands, millions, billions); the unit is empty
 * below a thousand.
 */
data class PriceModel(
    val amount: String,
    val unit: String,
)
