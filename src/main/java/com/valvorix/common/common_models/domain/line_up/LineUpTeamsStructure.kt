/*
 * One team's line-up, held as a set of players with statistics and tagged with a TeamType.
 */
package com.valvorix.common.common_models.domain.line_up

import com.valvorix.common.common_models.domain.TeamType

data class LineUpTeamsStructure(
    val players: Set<PlayerWithStatistics>,
    val teamType: TeamType,
)
