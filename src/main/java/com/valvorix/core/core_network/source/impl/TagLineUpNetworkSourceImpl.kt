/*
 * Loads a team squad with TeamSquadQuery and maps its players through TagLineUpMapper.mapSquad.
 * All three public methods call loadSquad with a different mix of season, withStats and loans.
 * Each then reads either the roster or the loanedPlayers list of the same stat_team answer.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.line_up.LineUpPlayer
import com.valvorix.core.core_network.TeamSquadQuery
import com.valvorix.core.core_network.mapper.TagLineUpMapper
import com.valvorix.core.core_network.source.CoreNetworkSource

class TagLineUpNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val tagPersonLineUpMapper: TagLineUpMapper
) : CoreNetworkSource {

    override suspend fun loadTeamLineUp(
        teamId: String?,
        nationalTeamId: String?,
        season: String?,
        languageCode: String,
    ): List<LineUpPlayer> {
        // nationalTeamId takes priority over teamId: with teamId "t1" and nationalTeamId "n1", the
        // squad of "n1" is loaded. With both null, the call throws before any request is sent.
        val id = nationalTeamId ?: teamId ?: throw IllegalArgumentException("loadTeamLineUp: no team id")
        return tagPersonLineUpMapper.mapSquad(loadSquad(id, season, languageCode, withStats = false, loans = false).roster)
    }

    /**
     * Only this method asks with loans = true, and it reads loanedPlayers instead of roster.
     */
    override suspend fun loadTeamLoanPlayers(teamId: String, season: String?, languageCode: String): List<LineUpPlayer> =
        tagPersonLineUpMapper.mapSquad(loadSquad(teamId, season, languageCode, withStats = false, loans = true).loanedPlayers)

    /**
     * Here the season is sent as null and withStats is true.
     */
    override suspend fun loadTeamSquadStatistics(teamId: String, languageCode: String): List<LineUpPlayer> =
        tagPersonLineUpMapper.mapSquad(loadSquad(teamId, null, languageCode, withStats = true, loans = false).roster)

    /** A team the server does not know, or a missing answer, throws. */
    private suspend fun loadSquad(teamId: String, season: String?, languageCode: String, withStats: Boolean, loans: Boolean) =
        apolloClient.query(
            TeamSquadQuery(teamId = teamId, season = season, language = languageCode, withStats = withStats, loans = loans)
        ).execute().data?.stat?.football?.stat_team ?: throw EmptyServerDataException("TeamSquadQuery")
}
