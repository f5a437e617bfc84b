/*
 * Builds starting line-up entries for one team from a team fragment and attaches the match events
 * that concern each player. mapLineUps keeps only starting entries. mapLineUpPlayer then builds
 * each MatchLineUp, using the shared network mapper for the player url and the position.
 */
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
     * Only starting entries that carry a player become line-ups. A missing list gives an empty
     * result.
     */
    fun mapLineUps(
        matchTeamDetailFragment: TeamFragment4,
        matchEvents: List<MatchEvent>
    ): List<MatchLineUp> =
        matchTeamDetailFragment.lineups?.mapNotNull { lineUp ->
            if (lineUp?.isStarting == true) {
                lineUp.player?.let { mapLineUpPlayer(it, matchEvents) }
            } else {
                // Null or non-starting entries map to null, and mapNotNull then removes them.
                null
            }
        }.orEmpty()

    private fun mapLineUpPlayer(
        player: TeamFragment4.Player,
        matchEvents: List<MatchEvent>
    ) = MatchLineUp(
        id = player.id,
        name = player.person?.name.orEmpty(),
        playerUrl = commonMapper.firstNonEmpty(
            player.person?.tag?.lineUpFragment2?.title?.defaultValue,
            player.avatar.url
        ),
        LineUpPlayer(player.number, player.positionName, player.role),
        position = commonMapper.toLineUpPlayer(player.person?.tag?.lineUpFragment2),
        "",
        playerRoleType = PlayerLineUp.STARTING,
        lineUpEvents = matchEvents.filterNot {
            it is PenaltyEvent
        }.filter {
            // An event stays if its id equals the player id, or if it is a substitution whose
            // outgoing or incoming primary player has that id. For example, a substitution with
            // playerIn id "7" is attached to player "7".
            it.id == player.id ||
                (it is SubstitutionEvent && it.playerOut.primaryPlayer.id == player.id || it is SubstitutionEvent && it.playerIn.primaryPlayer.id == player.id)
        },
        "",
        null
    )
}
