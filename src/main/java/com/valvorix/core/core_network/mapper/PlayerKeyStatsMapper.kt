/*
 * Builds the teammate list for a player's profile from a tournament's match data. mapTeamPlayers
 * takes the first match of the first stage that has matches and reads the lineup of whichever side
 * belongs to the requested team. It then drops ineligible people and turns each remaining person
 * into a PlayerModel through buildPlayer. Season statistics come from PlayerStatsMapper, person
 * types from NetworkDomainMapper, and lineup positions from PlayerLineupMapper, which are sorted
 * by PlayerOrderComparator.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.extensions.toStringOrEmpty
import com.valvorix.common.common_models.domain.player.FootballPersonType
import com.valvorix.common.common_models.domain.player.PlayerSeasonStats as PlayerBase
import com.valvorix.common.common_models.domain.player.PlayerInfo
import com.valvorix.common.common_models.domain.player.PlayerModel
import com.valvorix.core.core_network.TournamentTeamsQuery
import com.valvorix.core.core_network.fragment.PlayerDetailsFragment
import com.valvorix.core.core_network.fragment.PlayerLineupFragment
import com.valvorix.core.core_network.fragment.PlayerSeasonFragment
import com.valvorix.core.core_network.fragment.TeamPlayerFragment

class PlayerKeyStatsMapper(
    private val keyStatisticsMapper: PlayerStatsMapper,
    private val commonMapper: NetworkDomainMapper,
    private val playerPositionsMapper: PlayerLineupMapper,
) {
    private fun resolvePlayerName(
        firstNames: List<PlayerDetailsFragment.NameItem>?,
        lineups: List<PlayerDetailsFragment.Lineup>?,
    ): String {
        // Uses the entity name of the first name item, and falls back to the first lineup entity
        // name only when that result is empty. It returns an empty string when both are missing.
        return firstNames?.firstOrNull()?.entity?.name.orEmpty()
            .ifEmpty { lineups?.firstOrNull()?.entity?.name.orEmpty() }
    }

    fun mapTeamPlayers(
        teamSeason: String,
        teamId: String,
        homeTournament: TournamentTeamsQuery.HomeTournament,
        playerId: String,
    ): List<PlayerModel> {
        // Returns an empty list, rather than null, when stages are missing, no match exists, or
        // the team plays on neither side, so callers only have to handle one empty shape.
        val stages = homeTournament.stages ?: return emptyList()
        // the first stage that has matches supplies the lineups
        val playerSeasons =
            stages.firstOrNull { it?.matchesData?.matches?.isNotEmpty() == true }?.matchesData?.matches.orEmpty()
        val playerSeason = playerSeasons.firstOrNull() ?: return emptyList()

        // The home side is checked first. If both sides carried teamId, the home lineup would win.
        val persons = when {
            playerSeason.home?.team?.id == teamId -> {
                playerSeason.home?.lineup?.mapNotNull { it?.teamPlayerFragment }
            }

            playerSeason.away?.team?.id == teamId -> {
                playerSeason.away?.lineup?.mapNotNull { it?.teamPlayerFragment }
            }

            else -> null
        } ?: return emptyList()

        return persons
            .filter { it.isEligibleTeammate(playerId, teamId) }
            .map { person ->
                buildPlayer(
                    keyStatisticsMapper.mapPlayerSeasonStats(person.statistics?.statisticsFragment, teamSeason),
                    person.player?.playerDetailsFragment,
                    person.lineup?.playerLineupFragment,
                )
            }
    }

    /**
     * One player with his key statistics of his latest club season (the greatest season short id
     * of his club tournaments; none gives empty statistics).
     */
    fun mapPlayer(
        details: PlayerDetailsFragment,
        seasons: PlayerSeasonFragment,
        lineup: PlayerLineupFragment,
    ): PlayerModel =
        buildPlayer(keyStatisticsMapper.mapPlayerSeasonStats(seasons, latestClubSeason(seasons)), details, lineup)

    /** The greatest season short id of the player's club tournaments, or "" without any. */
    fun latestClubSeason(seasons: PlayerSeasonFragment?): String =
        seasons?.tournamentPlayerStatsFragment.orEmpty()
            .filter { it?.tournamentStatsItemFragment?.type == "club" }
            .mapNotNull { it?.matchesPlayerStatFragment?.seasonShortId }
            .maxOrNull()
            .orEmpty()

    /**
     * The checks run in a fixed order: inactive people, the profile player itself (playerId) and
     * coaches are rejected before team membership is tested. For example, an active defender of
     * team "5" whose details report team "7" is still excluded by the last check.
     */
    private fun TeamPlayerFragment.isEligibleTeammate(playerId: String, teamId: String): Boolean {
        if (!isActive) return false
        if (player?.playerDetailsFragment?.id == playerId) return false
        if (getPersonType() == FootballPersonType.COACH) return false
        return player?.playerDetailsFragment?.team?.id == teamId
    }

    private fun TeamPlayerFragment.getPersonType(): FootballPersonType {
        // A missing type becomes an empty string before mapping, so toFootballPersonType always receives
        // a non-null value.
        return player?.playerDetailsFragment?.type.orEmpty().let(commonMapper::toFootballPersonType)
    }

    private fun buildPlayer(
        keyStatistics: PlayerBase,
        playerDetails: PlayerDetailsFragment?,
        matchLineups: PlayerLineupFragment?,
    ): PlayerModel {
        // Only the first two name items and career items are kept, and resolvePlayerName uses just
        // the first of each.
        val nameItems = playerDetails?.nameItems?.take(2)
        val lineupItems = playerDetails?.info?.career?.data?.items?.take(2)
        // The name field receives the details id, while commandNameLink receives the resolved name
        // text.
        return PlayerModel(
            name = playerDetails?.id.orEmpty(),
            playerPosition = playerDetails?.info?.position.orEmpty(),
            nationalFlagImageUrl = toStringOrEmpty(playerDetails?.info?.country?.flag),
            teamName = playerDetails?.info?.club?.name ?: playerDetails?.teamName.orEmpty(),
            commandNameLink = resolvePlayerName(nameItems, lineupItems),
            photo = playerDetails?.team?.logo?.url.orEmpty(),
            playerLineup = playerPositionsMapper.mapLineups(matchLineups).sortedWith(PlayerOrderComparator()).toList(),
            keyStatistics = keyStatistics,
        )
    }

    class PlayerOrderComparator: Comparator<PlayerInfo> {
        override fun compare(o1: PlayerInfo, o2: PlayerInfo): Int {
            // compareValues orders by ascending sortOrder, and if sortOrder can be null, entries
            // without it come first.
            return compareValues(o1.sortOrder, o2.sortOrder)
        }
    }
}
