package com.valvorix.common.common_models.domain.table

/**
 * A legend entry under a table: its label and either a colour or a rank-change icon.
 */
data class LegendModel(
    val descriptionId: Int,
    val colorResId: Int? = null,
    val rankChangeResId: Int? = null,
)
