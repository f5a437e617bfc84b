/*
 * A team's id, short name, slug and logo; MatchTeamModel.hasFlag only checks that the logo is not
 * empty.
 */
package com.valvorix.common.common_models.domain.match

data class MatchTeamInfoModel(
    val id: String,
    val shortName: String,
    val slug: String,
    val logo: String,
)
