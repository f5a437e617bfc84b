/*
 * Converts ranking statistics between network query types and domain models, in both directions.
 * Outbound, lists of domain attributes become query attribute enums through mapRankingAttributes
 * and mapTeamRankingAttributes, and attributes with no counterpart are dropped. Inbound, season
 * results, fragments and query items become TournamentStats or TeamStat. Each stat block is
 * resolved to a domain attribute, its entries get first-occurrence ranks, and each entry becomes a
 * PlayerStatEntry2 or TeamStatEntry. Blocks with an unknown attribute and entries with no player
 * or team entry are left out, and a few stats are filtered out when the tournament is "upl".
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.extensions.toDisplayString
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.PlayerStatEntry2
import com.valvorix.common.common_models.domain.statistics.PlayerStatGroup
import com.valvorix.common.common_models.domain.statistics.TeamStat
import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute
import com.valvorix.common.common_models.domain.statistics.TeamStatEntry
import com.valvorix.common.common_models.domain.statistics.TeamStatGroup
import com.valvorix.common.common_models.domain.statistics.TournamentStats
import com.valvorix.core.core_network.GetSeasonPlayersFullRankingStatsQuery
import com.valvorix.core.core_network.GetSeasonPlayersPerGameRankStatQuery
import com.valvorix.core.core_network.GetSeasonTeamsRankingStatsQuery
import com.valvorix.core.core_network.GetSeasonTeamsRankingTotalStatsQuery
import com.valvorix.core.core_network.fragment.PlayerRankingStatFragment
import com.valvorix.core.core_network.fragment.PlayerRankingsFragment
import com.valvorix.core.core_network.fragment.TeamRankingsFragment
import com.valvorix.core.core_network.type.StatRankingAttribute
import com.valvorix.core.core_network.type.StatRankingTeamAttribute

/**
 * Holds no state besides commonMapper, which is used only to resolve entry names. The rank sets
 * are created fresh for each stat group, so one instance can serve repeated calls.
 */
class RankingStatMapper(
    private val commonMapper: NetworkDomainMapper,
) {

    /**
     * Never returns an empty list. Null or empty input gives null, and so does input where no
     * attribute maps. For example, [TOTAL_GOALS, MINUTES_PLAYED_PER_GOAL] gives [TOTAL_GOALS]
     * because toRankingAttribute has no branch for the second, while [MINUTES_PLAYED_PER_GOAL]
     * alone gives null.
     */
    fun mapRankingAttributes(attributes: List<PlayerStatAttribute>?): List<StatRankingAttribute>? {
        return if (attributes.isNullOrEmpty()) {
            null
        } else {
            attributes.mapNotNull {
                it.toRankingAttribute
            }.ifEmpty { null }
        }
    }

    /**
     * Builds one PlayerStatGroup per season item, using the item's stat id as the attribute. A
     * null season gives null, and items whose id has no domain attribute are skipped, so stats can
     * be shorter than items.
     */
    fun mapPlayerRankingsFullStats(
        result: GetSeasonPlayersFullRankingStatsQuery.Season?
    ): TournamentStats? {
        // result and it are the same value here; the let only turns a null season into a null
        // return.
        return result?.let {
            TournamentStats(
                id = result.id,
                stats = result.items.mapNotNull {
                    mapPlayerStat(
                        attribute = it.stat.id,
                        rankingPlayerStat = it.stat
                    )
                },
            )
        }
    }

    /**
     * Same conversion as mapPlayerRankingsFullStats, applied to the per-game query's season type;
     * the result carries the season id.
     */
    fun mapPlayerRankingsPerGame(
        result: GetSeasonPlayersPerGameRankStatQuery.Season?
    ): TournamentStats? {
        return result?.let {
            TournamentStats(
                id = result.id,
                stats = result.items.mapNotNull {
                    mapPlayerStat(
                        attribute = it.stat.id,
                        rankingPlayerStat = it.stat
                    )
                },
            )
        }
    }

    /**
     * Joins two lists from the fragment. Groups from rankings come first and are filtered by the
     * tournament slug; groups from stats follow with no such filter.
     */
    fun mapPlayerRankings(ranking: PlayerRankingsFragment?): TournamentStats? {
        return ranking?.let {
            TournamentStats(
                id = ranking.id,
                stats = ranking.rankings.mapNotNull {
                    // These rankings are not shown for the "upl" tournament
                    if (ranking.tournament.slug == "upl" && (
                            it.stat.id == StatRankingAttribute.TOTAL_ATT_ASSIST ||
                                it.stat.id == StatRankingAttribute.ACCURATE_PASSES_PCT ||
                                it.stat.id == StatRankingAttribute.TOTAL_SCORING_ATT ||
                                it.stat.id == StatRankingAttribute.TOTAL_PASS ||
                                it.stat.id == StatRankingAttribute.TOTAL_TOUCHES_IN_OPPOSITION_BOX ||
                                it.stat.id == StatRankingAttribute.TOTAL_ACCURATE_FWD_ZONE_PASS ||
                                it.stat.id == StatRankingAttribute.TOTAL_ATTEMPTS_CONCEDED_OBOX
                            )
                    ) {
                        // Returning null makes mapNotNull skip the whole group instead of emitting
                        // it empty.
                        null
                    } else {
                        mapPlayerStat(
                            attribute = it.stat.id,
                            rankingPlayerStat = it.stat,
                        )
                    }
                } + ranking.stats.mapNotNull {
                    // The stats list is mapped without the slug check, so a listed attribute that
                    // appears here is kept even for "upl".
                    mapPlayerStat(
                        attribute = it.stat.id,
                        rankingPlayerStat = it.stat,
                    )
                },
            )
        }
    }

    /**
     * Resolves the attribute first and returns null when it is unknown, so the caller's mapNotNull
     * drops the whole group. attribute is typed Any? and matched by equality in
     * toPlayerStatAttribute, so only the listed StatRankingAttribute values get through.
     */
    fun mapPlayerStat(
        attribute: Any?,
        rankingPlayerStat: PlayerRankingStatFragment,
    ): PlayerStatGroup? {
        val playerStatAttribute = toPlayerStatAttribute(attribute) ?: return null
        // A rank already given to an earlier entry is passed on as null
        val uniqueRanks = mutableSetOf<Int?>()
        return PlayerStatGroup(
            attribute = playerStatAttribute,
            stats = rankingPlayerStat.stats.mapNotNull { rankingEntry ->
                val rank = rankingEntry.rank
                // The first occurrence wins, so ranks 1, 2, 2, 4 become 1, 2, null, 4, and a null
                // rank stays null either way. The rank is recorded before toPlayerRankingEntry
                // runs. An entry that is then dropped for having no player still claims its rank.
                val uniqueRank = if (uniqueRanks.contains(rank)) {
                    null
                } else {
                    uniqueRanks.add(rank)
                    rank
                }
                // Passes uniqueRank, not the raw rank, so a duplicate reaches the domain entry as
                // null.
                rankingEntry.toPlayerRankingEntry(uniqueRank, playerStatAttribute)
            },
        )
    }

    /**
     * Returns null when the stat has no player, which drops the entry from its group. Other fields
     * come from the lineUp under the player's team and from the stat's info and note.
     */
    private fun PlayerRankingStatFragment.Stat.toPlayerRankingEntry(
        rank: Int?,
        attribute: PlayerStatAttribute,
    ): PlayerStatEntry2? {
        val player = player ?: return null
        // Every field read from lineUp uses safe calls, so a player without a team still yields an
        // entry, with those string fields empty.
        val lineUp = player.team?.lineUp
        // matchesCount takes the rating value as text if present, then the details text, then an
        // empty string; a null rating with details text "x" gives "x". name comes from
        // commonMapper, which gets the lineUp fragment together with the player's own name.
        return PlayerStatEntry2(
            tournamentId = lineUp?.name.orEmpty(),
            id = player.id,
            matchesCount = lineUp?.rating?.value?.toString()
                ?: lineUp?.details?.info?.content?.text
                ?: "",
            name = commonMapper.resolveLineUpName(lineUp?.lineUpFragment2, player.name),
            statKey = info?.text.orEmpty(),
            statValue = info?.values?.value?.raw.toDisplayString(),
            logoUrl = note.orEmpty(),
            attribute = attribute,
            rank = rank,
            teamName = lineUp?.lineUpFragment2?.title?.defaultValue.orEmpty(),
        )
    }

    /**
     * Matches by equality, so any value not listed, including null or a non-enum object, gives
     * null. It covers MINUTES_PLAYED_PER_GOAL, which toRankingAttribute does not, so that
     * attribute can be read from responses but never produced by mapRankingAttributes.
     */
    fun toPlayerStatAttribute(attribute: Any?): PlayerStatAttribute? {
        return when (attribute) {
            StatRankingAttribute.ACCURATE_PASSES_PCT -> PlayerStatAttribute.ACCURATE_PASSES_PCT
            StatRankingAttribute.GOALS_AND_ASSISTS -> PlayerStatAttribute.GOALS_AND_ASSISTS

            StatRankingAttribute.TOTAL_GOALS -> PlayerStatAttribute.TOTAL_GOALS
            StatRankingAttribute.TOTAL_ASSISTS -> PlayerStatAttribute.TOTAL_ASSISTS
            StatRankingAttribute.TOTAL_ATT_ASSIST -> PlayerStatAttribute.TOTAL_ATT_ASSIST
            StatRankingAttribute.TOTAL_CLEAN_SHEET -> PlayerStatAttribute.TOTAL_CLEAN_SHEET
            StatRankingAttribute.TOTAL_MINS_PLAYED -> PlayerStatAttribute.TOTAL_MINS_PLAYED
            StatRankingAttribute.TOTAL_ATT_PEN_GOAL -> PlayerStatAttribute.TOTAL_ATT_PEN_GOAL
            // The query enum spells FREEKICK as one word, while the domain enum uses FREE_KICK.
            StatRankingAttribute.TOTAL_ATT_FREEKICK_GOAL -> PlayerStatAttribute.TOTAL_ATT_FREE_KICK_GOAL
            StatRankingAttribute.TOTAL_GOALS_CONCEDED -> PlayerStatAttribute.TOTAL_GOALS_CONCEDED
            StatRankingAttribute.TOTAL_GOOD_HIGH_CLAIM -> PlayerStatAttribute.TOTAL_GOOD_HIGH_CLAIM
            StatRankingAttribute.TOTAL_PUNCHES -> PlayerStatAttribute.TOTAL_PUNCHES
            StatRankingAttribute.TOTAL_ACCURATE_LONG_BALLS -> PlayerStatAttribute.TOTAL_ACCURATE_LONG_BALLS

            StatRankingAttribute.TOTAL_WON_CONTEST -> PlayerStatAttribute.TOTAL_WON_CONTEST
            StatRankingAttribute.TOTAL_WAS_FOULED -> PlayerStatAttribute.TOTAL_WAS_FOULED
            StatRankingAttribute.TOTAL_FOULS -> PlayerStatAttribute.TOTAL_FOULS
            StatRankingAttribute.TOTAL_RED_CARD -> PlayerStatAttribute.TOTAL_RED_CARD
            StatRankingAttribute.TOTAL_YELLOW_CARD -> PlayerStatAttribute.TOTAL_YELLOW_CARD
            StatRankingAttribute.TOTAL_ACCURATE_CROSS -> PlayerStatAttribute.TOTAL_ACCURATE_CROSS
            StatRankingAttribute.TOTAL_ACCURATE_FWD_ZONE_PASS -> PlayerStatAttribute.TOTAL_ACCURATE_FWD_ZONE_PASS
            StatRankingAttribute.TOTAL_CHALLENGE_LOST -> PlayerStatAttribute.TOTAL_CHALLENGE_LOST
            StatRankingAttribute.TOTAL_DUELS_LOST -> PlayerStatAttribute.TOTAL_DUELS_LOST
            StatRankingAttribute.TOTAL_DUELS_WON -> PlayerStatAttribute.TOTAL_DUELS_WON
            StatRankingAttribute.TOTAL_SUB_ON -> PlayerStatAttribute.TOTAL_SUB_ON

            StatRankingAttribute.TOTAL_SAVES -> PlayerStatAttribute.TOTAL_SAVES
            StatRankingAttribute.TOTAL_SCORING_ATT -> PlayerStatAttribute.TOTAL_SCORING_ATT
            StatRankingAttribute.TOTAL_AERIAL_WON -> PlayerStatAttribute.TOTAL_AERIAL_WON
            StatRankingAttribute.TOTAL_INTERCEPTION -> PlayerStatAttribute.TOTAL_INTERCEPTION
            StatRankingAttribute.TOTAL_TACKLE -> PlayerStatAttribute.TOTAL_TACKLE
            StatRankingAttribute.TOTAL_CLEARANCE -> PlayerStatAttribute.TOTAL_CLEARANCE

            StatRankingAttribute.TOTAL_OFFSIDE -> PlayerStatAttribute.TOTAL_OFFSIDE
            StatRankingAttribute.MINUTES_PLAYED_PER_GOAL -> PlayerStatAttribute.MINUTES_PLAYED_PER_GOAL

            else -> null
        }
    }

    /**
     * Reverse of toPlayerStatAttribute for every branch except MINUTES_PLAYED_PER_GOAL. Null or
     * any unlisted value returns null, which mapRankingAttributes filters out.
     */
    private val PlayerStatAttribute?.toRankingAttribute: StatRankingAttribute?
        get() {
            return when (this) {
                PlayerStatAttribute.ACCURATE_PASSES_PCT -> StatRankingAttribute.ACCURATE_PASSES_PCT
                PlayerStatAttribute.GOALS_AND_ASSISTS -> StatRankingAttribute.GOALS_AND_ASSISTS
                PlayerStatAttribute.TOTAL_GOALS -> StatRankingAttribute.TOTAL_GOALS
                PlayerStatAttribute.TOTAL_ASSISTS -> StatRankingAttribute.TOTAL_ASSISTS
                PlayerStatAttribute.TOTAL_ATT_ASSIST -> StatRankingAttribute.TOTAL_ATT_ASSIST
                PlayerStatAttribute.TOTAL_CLEAN_SHEET -> StatRankingAttribute.TOTAL_CLEAN_SHEET
                PlayerStatAttribute.TOTAL_MINS_PLAYED -> StatRankingAttribute.TOTAL_MINS_PLAYED
                PlayerStatAttribute.TOTAL_ATT_PEN_GOAL -> StatRankingAttribute.TOTAL_ATT_PEN_GOAL
                PlayerStatAttribute.TOTAL_ATT_FREE_KICK_GOAL -> StatRankingAttribute.TOTAL_ATT_FREEKICK_GOAL
                PlayerStatAttribute.TOTAL_GOALS_CONCEDED -> StatRankingAttribute.TOTAL_GOALS_CONCEDED
                PlayerStatAttribute.TOTAL_GOOD_HIGH_CLAIM -> StatRankingAttribute.TOTAL_GOOD_HIGH_CLAIM
                PlayerStatAttribute.TOTAL_PUNCHES -> StatRankingAttribute.TOTAL_PUNCHES
                PlayerStatAttribute.TOTAL_ACCURATE_LONG_BALLS -> StatRankingAttribute.TOTAL_ACCURATE_LONG_BALLS
                PlayerStatAttribute.TOTAL_WON_CONTEST -> StatRankingAttribute.TOTAL_WON_CONTEST
                PlayerStatAttribute.TOTAL_WAS_FOULED -> StatRankingAttribute.TOTAL_WAS_FOULED
                PlayerStatAttribute.TOTAL_FOULS -> StatRankingAttribute.TOTAL_FOULS
                PlayerStatAttribute.TOTAL_RED_CARD -> StatRankingAttribute.TOTAL_RED_CARD
                PlayerStatAttribute.TOTAL_YELLOW_CARD -> StatRankingAttribute.TOTAL_YELLOW_CARD
                PlayerStatAttribute.TOTAL_ACCURATE_CROSS -> StatRankingAttribute.TOTAL_ACCURATE_CROSS
                PlayerStatAttribute.TOTAL_ACCURATE_FWD_ZONE_PASS -> StatRankingAttribute.TOTAL_ACCURATE_FWD_ZONE_PASS
                PlayerStatAttribute.TOTAL_CHALLENGE_LOST -> StatRankingAttribute.TOTAL_CHALLENGE_LOST
                PlayerStatAttribute.TOTAL_DUELS_LOST -> StatRankingAttribute.TOTAL_DUELS_LOST
                PlayerStatAttribute.TOTAL_DUELS_WON -> StatRankingAttribute.TOTAL_DUELS_WON
                PlayerStatAttribute.TOTAL_SUB_ON -> StatRankingAttribute.TOTAL_SUB_ON
                PlayerStatAttribute.TOTAL_SAVES -> StatRankingAttribute.TOTAL_SAVES
                PlayerStatAttribute.TOTAL_SCORING_ATT -> StatRankingAttribute.TOTAL_SCORING_ATT
                PlayerStatAttribute.TOTAL_AERIAL_WON -> StatRankingAttribute.TOTAL_AERIAL_WON
                PlayerStatAttribute.TOTAL_INTERCEPTION -> StatRankingAttribute.TOTAL_INTERCEPTION
                PlayerStatAttribute.TOTAL_TACKLE -> StatRankingAttribute.TOTAL_TACKLE
                PlayerStatAttribute.TOTAL_CLEARANCE -> StatRankingAttribute.TOTAL_CLEARANCE
                PlayerStatAttribute.TOTAL_OFFSIDE -> StatRankingAttribute.TOTAL_OFFSIDE
                else -> null
            }
        }

    /**
     * Team counterpart of mapRankingAttributes with the same null rules: null or empty input, or
     * input where no attribute maps, returns null.
     */
    fun mapTeamRankingAttributes(attributes: List<TeamStatAttribute>?): List<StatRankingTeamAttribute>? {
        return if (attributes.isNullOrEmpty()) {
            null
        } else {
            attributes.mapNotNull {
                it.toRankingTeamAttribute
            }.ifEmpty { null }
        }
    }

    /**
     * Drops items excluded for the tournament id before resolving their attribute, then converts
     * the rest. The result's teamId is set to shortName, not to tournamentId.
     */
    fun mapTeamRankingsByTournament(
        tournamentId: String,
        shortName: String,
        rankingTeamStat: List<GetSeasonTeamsRankingStatsQuery.Item>,
    ): TeamStat {
        val filtered = rankingTeamStat.mapNotNull {
            val attr = it.stat.id
            // return@mapNotNull null leaves only this lambda, skipping the item without ending the
            // whole mapping.
            if (tournamentId.isExcludedTeamStat(attr)) return@mapNotNull null
            it.stat.toTeamStatGroup(attr)
        }
        return TeamStat(
            teamId = shortName,
            stats = filtered,
        )
    }

    // Some team stats are not shown for the "upl" tournament
    private fun String.isExcludedTeamStat(attribute: StatRankingTeamAttribute): Boolean {
        // Only an exact, case-sensitive match with "upl" excludes anything. Here the check runs on
        // the tournamentId argument, while mapPlayerRankings compares the fragment's tournament
        // slug.
        return when {
            this == "upl" -> when (attribute) {
                StatRankingTeamAttribute.TOTAL_GOAL_CONVERSION,
                StatRankingTeamAttribute.TOTAL_PASS,
                StatRankingTeamAttribute.TOTAL_TOUCHES_IN_OPPOSITION_BOX,
                StatRankingTeamAttribute.TOTAL_ATTEMPTS_CONCEDED,
                StatRankingTeamAttribute.TOTAL_ATTEMPTS_CONCEDED_OBOX -> true

                else -> false
            }

            else -> false
        }
    }

    /**
     * Same pipeline as mapTeamRankingsByTournament, applied to the total-stats query items. The
     * parameter order differs, with the list first, so positional callers must not swap them.
     */
    fun mapTeamRankingsFromList(
        rankingTeamStat: List<GetSeasonTeamsRankingTotalStatsQuery.Item>,
        tournamentId: String,
        shortName: String,
    ): TeamStat {
        val filtered = rankingTeamStat.mapNotNull {
            val attr = it.stat.id
            if (tournamentId.isExcludedTeamStat(attr)) return@mapNotNull null
            it.stat.toTeamStatGroup(attr)
        }
        return TeamStat(
            teamId = shortName,
            stats = filtered,
        )
    }

    /**
     * Returns null for an attribute with no domain mapping, which removes the group. Otherwise it
     * applies the same first-occurrence rank rule as mapPlayerStat; for example, ranks 3, 3, 5
     * become 3, null, 5.
     */
    private fun TeamRankingsFragment.toTeamStatGroup(attribute: Any?): TeamStatGroup? {
        val teamStatAttr = attribute.toTeamStatAttribute ?: return null
        // A rank already given to an earlier entry is passed on as null
        val uniqueRanks = mutableSetOf<Int?>()
        return TeamStatGroup(
            attribute = teamStatAttr,
            stats = stats.mapNotNull {
                val rank = it.rank
                val uniqueRank = if (uniqueRanks.contains(rank)) {
                    null
                } else {
                    uniqueRanks.add(rank)
                    rank
                }
                it.toTeamRankingEntry(uniqueRank, teamStatAttr)
            },
        )
    }

    private fun TeamRankingsFragment.Stat.toTeamRankingEntry(
        rank: Int?,
        attribute: TeamStatAttribute,
    ): TeamStatEntry? {
        // A stat without an entry is dropped. team and its info may still be null, and then
        // tournamentId falls back to an empty string.
        val entry = entry ?: return null
        val team = entry.team
        // tournamentId comes from the team info id, matchesCount from the team logo url through
        // toDisplayString, and statKey from the stat's note. name comes from commonMapper, which
        // gets the team info together with the entry's own name.
        return TeamStatEntry(
            tournamentId = team?.info?.id.orEmpty(),
            id = entry.id,
            matchesCount = team?.info?.logo?.url.toDisplayString(),
            name = commonMapper.resolvePersonName(
                team?.info,
                entry.name,
            ),
            statKey = note.orEmpty(),
            attribute = attribute,
            rank = rank,
        )
    }

    /**
     * The receiver is Any?, so the raw stat id can be passed without a cast. Values that match
     * none of the listed constants give null, such as TOTAL_GOAL_CONVERSION or
     * TOTAL_ATTEMPTS_CONCEDED_OBOX.
     */
    private val Any?.toTeamStatAttribute: TeamStatAttribute?
        get() {
            return when (this) {
                StatRankingTeamAttribute.TOTAL_GOALS -> TeamStatAttribute.TOTAL_GOALS
                StatRankingTeamAttribute.TOTAL_CLEAN_SHEET -> TeamStatAttribute.TOTAL_CLEAN_SHEET
                StatRankingTeamAttribute.TOTAL_GOALS_CONCEDED -> TeamStatAttribute.TOTAL_GOALS_CONCEDED
                StatRankingTeamAttribute.TOTAL_RED_CARD -> TeamStatAttribute.TOTAL_RED_CARD
                StatRankingTeamAttribute.TOTAL_YELLOW_CARD -> TeamStatAttribute.TOTAL_YELLOW_CARD
                StatRankingTeamAttribute.TOTAL_OFFSIDE -> TeamStatAttribute.TOTAL_OFFSIDE
                StatRankingTeamAttribute.TOTAL_PASS -> TeamStatAttribute.TOTAL_PASS
                StatRankingTeamAttribute.TOTAL_FOULS -> TeamStatAttribute.TOTAL_FOULS
                StatRankingTeamAttribute.TOTAL_WAS_FOULED -> TeamStatAttribute.TOTAL_WAS_FOULED
                StatRankingTeamAttribute.TOTAL_ATTEMPTS_CONCEDED -> TeamStatAttribute.TOTAL_ATTEMPTS_CONCEDED
                StatRankingTeamAttribute.TOTAL_CROSS -> TeamStatAttribute.TOTAL_CROSS
                StatRankingTeamAttribute.TOTAL_PASS_PCT -> TeamStatAttribute.TOTAL_PASS_PCT
                StatRankingTeamAttribute.TOTAL_TOUCHES_IN_OPPOSITION_BOX -> TeamStatAttribute.TOTAL_TOUCHES_IN_OPPOSITION_BOX
                else -> null
            }
        }

    /**
     * Exact reverse of toTeamStatAttribute, covering the same thirteen attributes; null or any
     * other value gives null, which mapTeamRankingAttributes drops.
     */
    private val TeamStatAttribute?.toRankingTeamAttribute: StatRankingTeamAttribute?
        get() {
            return when (this) {
                TeamStatAttribute.TOTAL_GOALS -> StatRankingTeamAttribute.TOTAL_GOALS
                TeamStatAttribute.TOTAL_CLEAN_SHEET -> StatRankingTeamAttribute.TOTAL_CLEAN_SHEET
                TeamStatAttribute.TOTAL_GOALS_CONCEDED -> StatRankingTeamAttribute.TOTAL_GOALS_CONCEDED
                TeamStatAttribute.TOTAL_RED_CARD -> StatRankingTeamAttribute.TOTAL_RED_CARD
                TeamStatAttribute.TOTAL_YELLOW_CARD -> StatRankingTeamAttribute.TOTAL_YELLOW_CARD
                TeamStatAttribute.TOTAL_OFFSIDE -> StatRankingTeamAttribute.TOTAL_OFFSIDE
                TeamStatAttribute.TOTAL_PASS -> StatRankingTeamAttribute.TOTAL_PASS
                TeamStatAttribute.TOTAL_FOULS -> StatRankingTeamAttribute.TOTAL_FOULS
                TeamStatAttribute.TOTAL_WAS_FOULED -> StatRankingTeamAttribute.TOTAL_WAS_FOULED
                TeamStatAttribute.TOTAL_ATTEMPTS_CONCEDED -> StatRankingTeamAttribute.TOTAL_ATTEMPTS_CONCEDED
                TeamStatAttribute.TOTAL_CROSS -> StatRankingTeamAttribute.TOTAL_CROSS
                TeamStatAttribute.TOTAL_PASS_PCT -> StatRankingTeamAttribute.TOTAL_PASS_PCT
                TeamStatAttribute.TOTAL_TOUCHES_IN_OPPOSITION_BOX -> StatRankingTeamAttribute.TOTAL_TOUCHES_IN_OPPOSITION_BOX
                else -> null
            }
        }
}
