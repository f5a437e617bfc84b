package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.line_up.LineUpPlayer

/**
 * The tag squad's line-up source (TagLineUpNetworkSourceImpl). languageCode picks the language of
 * names and notes; a null season is the current one.
 */
interface CoreNetworkSource {
    /** A club's squad (teamId) or a national team's (nationalTeamId) in one season: players and staff. */
    suspend fun loadTeamLineUp(teamId: String?, nationalTeamId: String?, season: String?, languageCode: String): List<LineUpPlayer>

    /** The players the club loaned out in that season. */
    suspend fun loadTeamLoanPlayers(teamId: String, season: String?, languageCode: String): List<LineUpPlayer>

    /** The club's current squad with each member's season statistics. */
    suspend fun loadTeamSquadStatistics(teamId: String, languageCode: String): List<LineUpPlayer>
}
