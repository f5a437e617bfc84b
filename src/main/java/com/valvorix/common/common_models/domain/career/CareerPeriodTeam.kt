package com.valvorix.common.common_models.domain.career

import com.valvorix.common.common_models.domain.TeamClassType
import com.valvorix.common.common_models.domain.TeamType

/**
 * id and legendId are separate identifiers, both kept as strings.
 */
data class CareerPeriodTeam(
    val id: String,
    val title: String,
    val legendId: String,
    val type: TeamType,
    val classType: TeamClassType,
    val logoUrl: String,
)
