/*
 * An entry with id, name and short name holding a list of seasons.
 */
package com.valvorix.common.common_models.domain.season

data class Season2(
    val id: String,
    val name: String,
    val shortName: String,
    val seasons: List<Season>,
)
