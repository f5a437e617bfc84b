/*
 * Season id and name, with tournamentId defaulting to empty; toString returns the name.
 */
package com.valvorix.common.common_models.domain.season

data class SeasonShortItem(
    val id: String,
    val name: String,
    val tournamentId: String = ""
) {

    override fun toString(): String {
        return name
    }
}
