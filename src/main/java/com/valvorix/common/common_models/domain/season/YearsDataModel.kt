/*
 * Holds a year string with its short name and end date string.
 */
package com.valvorix.common.common_models.domain.season

data class YearsDataModel(
    val year: String,
    val shortName: String,
    val endDate: String
)
