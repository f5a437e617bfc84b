package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.line_up.LineUpPlayer
import com.valvorix.common.common_models.domain.match.MatchLineUp
import com.valvorix.common.common_models.domain.match.PlayerLineUp
import com.valvorix.common.common_models.domain.match.match_events.MatchEvent
import com.valvorix.common.common_models.domain.match.match_events.PenaltyEvent
import com.valvorix.common.common_models.domain.match.match_events.SubstitutionEvent
import com.valvorix.core.core_network.fragment.TeamFragment4

class LineUpMapper(
    private val commonMapper: NetworkDomainMapper
) {

    /**
     * Only entries whose a() flag is true and that carry a player become line-ups. A missing list
     * gives an empty result.
     */
    fun mapLineUps(
        matchTeamDetailFragment: TeamFragment4,
        matchEvents: List<MatchEvent>
    ): List<MatchLineUp> =
        matchTeamDetailFragment.a()?.mapNotNull { lineUp ->
            if (lineUp?.a() == true) {
                lineUp.b()?.let { mapLineUpPlayer(it, matchEvents) }
            } else {
                null
            }
        }.orEmpty()

    private fun mapLineUpPlayer(
        player: TeamFragment4.Player,
        matchEvents: List<MatchEvent>
    ) = MatchLineUp(
        id = player.c(),
        name = player.f()?.a().orEmpty(),
        playerUrl = commonMapper.firstNonEmpty(
            player.f()?.b()?.c()?.a() as? String,
            player.a().a()
        ),
        LineUpPlayer(player.b(), player.d(), player.e()),
        position = commonMapper.toLineUpPlayer(player.f()?.b()),
        "",
        playerRoleType = PlayerLineUp.STARTING,
        lineUpEvents = matchEvents.filterNot {
            // Penalty events are never attached. A substitution matches the player on either of
            // its two sides.
            it is PenaltyEvent
        }.filter {
            it.b() == player.c() ||
                (it is SubstitutionEvent && it.i().a() == player.c() || it is SubstitutionEvent && it.h().a() == player.c())
        },
        "",
        null
    )
}
