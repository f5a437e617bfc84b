package com.valvorix.common.common_models.domain.career

import com.valvorix.common.common_models.domain.TeamClassType
import com.valvorix.common.common_models.domain.TeamType

/**
 * id and tagId are separate identifiers, both kept as strings.
 */
data class CareerPeriodTeam(
    val id: String,
    val tagId: String,
    val name: String,
    val type: TeamType,
    val classType: TeamClassType,
    val icon: String,
)
