/*
 * Converts a best-players network fragment and the two match clubs into a BestPlayersStats domain
 * model, or null when it cannot be built. toBestPlayers first resolves both clubs to
 * MatchTeamInfo, then maps the fragment's first, second and third stat lists into top, middle and
 * bottom through toBestPlayerStat. toBestPlayerStat drops any entry whose stat type string is not
 * recognised, and builds both players with toPlayerTeam. The result is null if the fragment is
 * null, either club is null, or no top entry survives mapping.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match_new.BestPlayerEntry
import com.valvorix.common.common_models.domain.match_new.BestPlayersStats
import com.valvorix.common.common_models.domain.match_new.MatchBestPlayersStatsType
import com.valvorix.common.common_models.domain.match_new.MatchTeamInfo
import com.valvorix.common.common_models.domain.match_new.PlayerStatValue
import com.valvorix.core.core_network.fragment.BestPlayerStatFragment
import com.valvorix.core.core_network.fragment.BestPlayersFragment
import com.valvorix.core.core_network.fragment.ClubFragment
import com.valvorix.core.core_network.fragment.TeamFragment

class MatchBestPlayersMapper(
    private val commonMapper: NetworkDomainMapper,
) {

    fun toBestPlayers(
        bestPlayers: BestPlayersFragment?,
        homeClub: ClubFragment?,
        awayClub: ClubFragment?,
    ): BestPlayersStats? {
        // A null fragment returns null before either club is looked at.
        bestPlayers ?: return null
        // Either club being null makes the whole result null, even when the stat lists are
        // complete.
        val homeTeam = homeClub?.toPlayerInfo() ?: return null
        val awayTeam = awayClub?.toPlayerInfo() ?: return null
        // Without any top entry there is nothing to show.
        val top = bestPlayers.first
            .mapNotNull { it.bestPlayerStat.toBestPlayerStat() }
            .takeIf { it.isNotEmpty() }
            ?: return null
        // Only top must be non-empty; middle and bottom may come back as empty lists when every
        // entry is unknown or the source lists are empty.
        return BestPlayersStats(
            homeTeam = homeTeam,
            awayTeam = awayTeam,
            middle = bestPlayers.second.mapNotNull { it.bestPlayerStat.toBestPlayerStat() },
            bottom = bestPlayers.third.mapNotNull { it.bestPlayerStat.toBestPlayerStat() },
            top = top,
        )
    }

    /**
     * Returns null only for an unrecognised stat type; both player fragments are read as non-null,
     * and value and count are copied unchanged.
     */
    private fun BestPlayerStatFragment.toBestPlayerStat(): BestPlayerEntry? {
        val type = statType.toMatchBestPlayersStatsType() ?: return null
        val firstPlayer = firstPlayerFragment.teamFragment.toPlayerTeam()
        val secondPlayer = secondPlayerFragment.teamFragment.toPlayerTeam()
        return BestPlayerEntry(
            firstPlayer = firstPlayer,
            secondPlayer = secondPlayer,
            value = value,
            count = count,
            type = type,
        )
    }

    /**
     * The name prefers the line-up name over the team title, and the short name prefers the
     * player's localized surname over the team short name. For example, with no lineUpInfo the
     * result is simply title, the logo URL and shortName.
     */
    private fun TeamFragment.toPlayerTeam(): PlayerStatValue =
        PlayerStatValue(
            name = lineUpInfo?.name ?: title,
            logo = logo.url,
            shortName = lineUpInfo?.lineUp?.player?.info?.localization?.surname ?: shortName,
        )

    /**
     * The localized team title is preferred; the club's own name is the fallback and the full name.
     */
    private fun ClubFragment.toPlayerInfo(): MatchTeamInfo {
        // A null at any step of the tag chain falls back to name, so name and fullName are then
        // the same string.
        val localizedName = tag?.tagTeamInfoFragment?.extra?.onTagTeamExtra?.interfaceTitle?.defaultValue ?: name
        return MatchTeamInfo(
            name = localizedName,
            fullName = name,
            logo = logo,
        )
    }

    /**
     * Matching is exact and case-sensitive, so a string such as "Goals" gives null and its entry
     * is dropped by toBestPlayerStat.
     */
    private fun String.toMatchBestPlayersStatsType(): MatchBestPlayersStatsType? =
        when (this) {
            "goalAssist" -> MatchBestPlayersStatsType.GOAL_ASSIST
            "cleanSheet" -> MatchBestPlayersStatsType.CLEAN_SHEET
            "totalAttAssist" -> MatchBestPlayersStatsType.TOTAL_ATT_ASSIST
            "goals" -> MatchBestPlayersStatsType.GOALS
            "duelWon" -> MatchBestPlayersStatsType.DUEL_WON
            else -> null
        }
}
