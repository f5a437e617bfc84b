/*
 * Converts line-up and squad query results into domain player models, dropping any player whose
 * query data is missing. The three public methods each walk a player list and pass every item to a
 * private per-player mapper. That mapper returns null when the entry or player data is absent, and
 * the caller removes those nulls. The per-player mappers share the same name fallback, home-flag
 * check and country mapping. Player names, team type and position are delegated to
 * NetworkDomainMapper, and countries to CountryMapper. The class keeps no state beyond those two
 * injected mappers.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_models.domain.country.Country
import com.valvorix.common.common_models.domain.line_up.DetailedPlayer
import com.valvorix.common.common_models.domain.line_up.LineUpModel
import com.valvorix.common.common_models.domain.line_up.LineUpPlayerName
import com.valvorix.common.common_models.domain.line_up.LineUpStatistics
import com.valvorix.common.common_models.domain.line_up.LineUpTeamsStructure
import com.valvorix.common.common_models.domain.line_up.PlayerStructure
import com.valvorix.common.common_models.domain.line_up.PlayerWithStatistics
import com.valvorix.core.core_network.LineUpQuery
import com.valvorix.core.core_network.LineUpTeamsQuery
import com.valvorix.core.core_network.SquadPlayersQuery
import com.valvorix.core.core_network.fragment.LineUpStatisticsFragment

class LineUpMapper2(
    private val commonMapper: NetworkDomainMapper,
    private val countryMapper: CountryMapper,
) {
    /**
     * A null line-up yields null. Otherwise players are collected into a set, so equal
     * DetailedPlayer values collapse into one, and a missing team tag id becomes an empty string.
     */
    fun mapLineUp(lineUp: LineUpQuery.LineUp?) =
        lineUp?.let {
            LineUpModel(
                lineUp.players().mapNotNull { apiModel ->
                    mapDetailedPlayer(apiModel)
                }.toSet(),
                commonMapper.mapTeamType(lineUp.teamType()),
                lineUp.team()?.tag()?.id() ?: "",
            )
        }

    /**
     * Yields null when the wrapper, its entry or the entry's player is null, which lets mapLineUp
     * drop the item. Arguments are positional, so their order must match the DetailedPlayer
     * constructor.
     */
    private fun mapDetailedPlayer(apiModel: LineUpQuery.LineUpPlayer?): DetailedPlayer? {
        val entry = apiModel?.entry() ?: return null
        val data = entry.player() ?: return null
        return DetailedPlayer(
            data.person()?.personTagFragment()?.id() ?: "",
            // Falls back to the default name when the tag has no name value
            data.person()?.personTagFragment()?.name()?.value()?.toString()
                ?: data.person()?.personTagFragment()?.details()?.info()?.defaultName()?.value()
                ?: "",
            commonMapper.mapPlayerName(data.person()?.personTagFragment()),
            LineUpPlayerName(data.firstName(), data.lastName(), data.nickname()),
            mapCountries(data.countries()),
            when (apiModel.homeFlags().firstOrNull { it.isHome() }?.isHome()) {
                // True only when some home flag reports true. An empty flag list, or flags that
                // are all false, fall to the else branch; for example flags [false, true] give
                // true and [] gives false.
                true -> true
                else -> false
            },
            entry.teamName(),
            data.number(),
            entry.isCaptain(),
            entry.isStarter(),
            entry.isSubstituted(),
            data.height(),
            data.weight(),
            data.birthday(),
            data.person()?.personTagFragment()?.details()?.info()?.items()?.firstOrNull()?.value(),
            commonMapper.mapPlayersPosition(data.position()),
            apiModel.lineUpType(),
            commonMapper.resolvePersonName(
                data.team()?.tag()?.tagTeamInfoFragment(),
                data.team()?.logoPath(),
            ),
            entry.rating(),
            entry.note()?.text(),
        )
    }

    /**
     * A null list stays null rather than becoming empty, and countries the country mapper returns
     * null for are dropped.
     */
    private fun mapCountries(list: List<LineUpQuery.PlayerCountry>?): List<Country>? =
        list?.mapNotNull { countryMapper.mapCountry(it.countryFragment()) }

    /**
     * Only the first statistics entry is used. A null or empty statistics list gives null
     * statistics for the player.
     */
    private fun mapStatistics(statistics: LineUpStatisticsFragment) =
        statistics.statistics()?.firstOrNull()?.let {
            LineUpStatistics(
                it.rating(),
                it.position(),
                it.passesSuccessRate(),
                it.duelsWonRate(),
                it.shotsAccuracyRate(),
                it.diffGoals(),
                it.goals(),
                it.assists(),
                it.tacklesWonRate(),
                it.keyPasses(),
                it.freeThrows(),
            )
        }

    /**
     * Returns null when the line-up or its players list is null. Otherwise it works like
     * mapLineUp, but produces PlayerWithStatistics and carries no team id.
     */
    fun mapLineUpTeams(lineUp: LineUpTeamsQuery.LineUp?) =
        lineUp?.players()?.let { players ->
            LineUpTeamsStructure(
                players.mapNotNull { mapTeamLineUp(it) }.toSet(),
                commonMapper.mapTeamType(lineUp.teamType()),
            )
        }

    /**
     * Follows the same null rules as mapDetailedPlayer. In place of captain, body and rating
     * fields it carries the result of mapStatistics, and its positional arguments must follow the
     * PlayerWithStatistics constructor order.
     */
    private fun mapTeamLineUp(apiModel: LineUpTeamsQuery.LineUpPlayer?): PlayerWithStatistics? {
        val entry = apiModel?.entry() ?: return null
        val data = entry.player() ?: return null
        return PlayerWithStatistics(
            data.person()?.personTagFragment()?.id() ?: "",
            // Falls back to the default name when the tag has no name value
            data.person()?.personTagFragment()?.name()?.value()?.toString()
                ?: data.person()?.personTagFragment()?.details()?.info()?.defaultName()?.value()
                ?: "",
            commonMapper.mapPlayerName(data.person()?.personTagFragment()),
            LineUpPlayerName(data.firstName(), data.lastName(), data.nickname()),
            data.countries()?.mapNotNull { countryMapper.mapCountry(it.countryFragment()) },
            when (apiModel.homeFlags().firstOrNull { it.isHome() }?.isHome()) {
                // Same home rule as in mapDetailedPlayer: no flag reporting true means false.
                true -> true
                else -> false
            },
            entry.teamName(),
            entry.isStarter(),
            entry.isSubstituted(),
            mapStatistics(data.statistics()),
            commonMapper.mapPlayersPosition(data.position()),
            apiModel.lineUpType(),
            commonMapper.resolvePersonName(
                data.team()?.tag()?.tagTeamInfoFragment(),
                data.team()?.logoPath(),
            ),
            entry.note()?.text(),
            data.person()?.personTagFragment()?.details()?.info()?.items()?.firstOrNull()?.value(),
        )
    }

    /**
     * Squad items have no entry wrapper, so only a null player drops the item. The team name and
     * rating are taken from the first club team rather than from the line-up entry.
     */
    private fun mapPlayer(apiModel: SquadPlayersQuery.Item): PlayerStructure? {
        val teamInfo = apiModel.player() ?: return null
        // First team of the player that is a club
        val clubTeam =
            teamInfo.teams()?.firstOrNull {
                // Each team's tag type is mapped through commonMapper and only CLUB matches. If no
                // team matches or the teams list is null, the name becomes an empty string and the
                // rating null.
                commonMapper.mapTeamType(it?.tag()?.type()) == TeamType.CLUB
            }
        return PlayerStructure(
            teamInfo.person()?.personTagFragment()?.id() ?: "",
            // Falls back to the default name when the tag has no name value
            teamInfo.person()?.personTagFragment()?.name()?.value()?.toString()
                ?: teamInfo.person()?.personTagFragment()?.details()?.info()?.defaultName()?.value()
                ?: "",
            commonMapper.mapPlayerName(teamInfo.person()?.personTagFragment()),
            LineUpPlayerName(teamInfo.firstName(), teamInfo.lastName(), teamInfo.nickname()),
            teamInfo.countries()?.mapNotNull { countryMapper.mapCountry(it.countryFragment()) },
            teamInfo.homeFlags().firstOrNull { it.isHome() }?.isHome() ?: false,
            clubTeam?.name() ?: "",
            teamInfo.number(),
            teamInfo.height(),
            teamInfo.weight(),
            teamInfo.birthday(),
            commonMapper.mapPlayersPosition(teamInfo.position()),
            teamInfo.person()?.personTagFragment()?.details()?.info()?.items()?.firstOrNull()?.value(),
            clubTeam?.rating(),
        )
    }

    /**
     * A null list stays null, and items without player data are left out.
     */
    fun mapPlayers(list: List<SquadPlayersQuery.Item>?): List<PlayerStructure>? =
        list?.mapNotNull { player ->
            mapPlayer(player)
        }
}
