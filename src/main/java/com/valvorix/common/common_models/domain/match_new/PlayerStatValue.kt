/*
 * A player in a best-player entry: name, short name, logo and id.
 */
package com.valvorix.common.common_models.domain.match_new

data class PlayerStatValue(
    val name: String,
    val logo: String,
    val shortName: String,
    val id: String = "",
)
