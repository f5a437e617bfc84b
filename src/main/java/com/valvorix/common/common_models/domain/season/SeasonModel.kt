/*
 * Id and name of a season.
 */
package com.valvorix.common.common_models.domain.season

data class SeasonModel(
    val id: String,
    val name: String,
)
