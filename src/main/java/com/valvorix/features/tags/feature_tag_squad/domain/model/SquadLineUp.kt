package com.valvorix.features.tags.feature_tag_squad.domain.model

import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_models.domain.line_up.LineUpPlayer

/**
 * A team's squad for one season: players and staff (told apart by role), the captain's id and
 * whether the team is a club or a national team.
 */
data class SquadLineUp(
    val players: List<LineUpPlayer>,
    val captainId: String?,
    val teamType: TeamType,
)
