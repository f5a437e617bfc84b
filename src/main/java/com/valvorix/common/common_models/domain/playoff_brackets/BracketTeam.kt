/*
 * A team in a playoff bracket, with its full and short name.
 */
package com.valvorix.common.common_models.domain.playoff_brackets

data class BracketTeam(
    val id: String,
    val name: String,
    val shortName: String,
)
