/*
 * A team's display data with several alternative name and image fields. Only name is required, and
 * the other fields default to empty strings or null.
 */
package com.valvorix.common.common_models.domain.match_new

data class MatchTeamInfo(
    val name: String?,
    val fullName: String = "",
    val logo: String? = null,
    val shortName: String? = null,
    val logoUrl: String? = null,
    val abbreviation: String = "",
    val imageUrl: String? = null,
    val title: String = "",
    val id: String = "",
    val image: String? = null,
)
