package com.valvorix.core.core_network.models.tag_header

import com.valvorix.common.common_models.domain.TeamType

/**
 * A team shown in a person's tag header: its stat id, its tag id (personId), its logo and name and
 * whether it is a club or a national team. The header screens read teamId as id, personId as tag
 * and teamImageId as icon.
 */
data class TagHeaderTeam(
    val teamId: String,
    val personId: String,
    val teamImageId: String,
    val name: String,
    val type: TeamType,
) {
    val id: String
        get() = teamId

    val tag: String
        get() = personId

    val icon: String
        get() = teamImageId
}
