/*
 * A named role value, held in a SquadPlayer's roles list.
 */
package com.valvorix.common.common_models.domain.match_new

data class PlayerRole(
    val name: String,
    val value: String,
)
