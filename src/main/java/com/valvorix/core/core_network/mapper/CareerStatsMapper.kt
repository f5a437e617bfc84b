/*
 * Turns player-career and injury query results into domain career models. toCareerStats sends each
 * of three stat lists through toCareerSeasons, which drops unusable entries, turns each entry into
 * a period, and joins runs of the same team with adjoining years into one period. It then
 * recomputes period stats from tournaments that have goals or matches. The stats of each period
 * are filled only by mergeSeasons at the end, so the earlier merge steps carry empty totals. Each
 * list total is a field-wise sum of its period stats.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.player.InjuryModel
import com.valvorix.core.core_network.PlayerInjuriesQuery
import com.valvorix.common.common_models.domain.TeamClassType
import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_models.domain.career.CareerDataModel
import com.valvorix.common.common_models.domain.career.CareerPeriodModel
import com.valvorix.common.common_models.domain.career.CareerPeriodTeam
import com.valvorix.common.common_models.domain.career.CareerRoleTitle
import com.valvorix.common.common_models.domain.career.CareerTeamSeasonModel
import com.valvorix.common.common_models.domain.career.CareerTeamSeasonTournamentModel
import com.valvorix.common.common_models.domain.career.CareerTeamTrophy
import com.valvorix.common.common_models.domain.career.CareerTotalStats
import com.valvorix.common.common_models.domain.career.CareerTransferModel
import com.valvorix.common.common_models.domain.career.CareerTransferType
import com.valvorix.common.common_models.domain.match.PlayersPosition
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.core.core_network.PlayerCareerQuery
import com.valvorix.core.core_network.fragment.CareerFragment
import com.valvorix.core.core_network.type.TransferType
import java.util.Calendar

/**
 * Holds only the two injected helpers, so each call builds its models from its own input.
 */
class CareerStatsMapper(
    private val commonMapper: NetworkDomainMapper,
    private val dateFormat: DateFormatter
) {

    /** An injury without a title or start date is left out. */
    fun mapInjuries(injuries: List<PlayerInjuriesQuery.Injury>?): List<InjuryModel> =
        injuries.orEmpty().mapNotNull { injury ->
            InjuryModel(
                title = injury.title ?: return@mapNotNull null,
                subtitle = injury.subtitle.orEmpty(),
                startDate = injury.startDate ?: return@mapNotNull null,
                endDate = injury.endDate,
                gamesTotal = injury.gamesTotal,
                gamesMissed = injury.gamesMissed,
            )
        }

    /**
     * Each total folds sumStats over the period stats, starting from an empty CareerTotalStats, so
     * an empty list gives an empty total. Position falls back to FORWARD when commonMapper returns
     * null.
     */
    fun toCareerStats(statPlayer: PlayerCareerQuery.PlayerStatsData): CareerDataModel {
        // A null element becomes a null career here and is dropped in removeInvalidTransfers; a
        // null stats or list gives an empty result.
        val recent = toCareerSeasons(
            statPlayer.stats?.recent?.map { it?.career }
        )
        val stats = toCareerSeasons(
            statPlayer.stats?.tournaments?.map { it?.career }
        )
        val sum = toCareerSeasons(
            statPlayer.stats?.seasons?.map { it?.career }
        )
        return CareerDataModel(
            position = commonMapper.toPlayersPosition(statPlayer.position) ?: PlayersPosition.FORWARD,
            recent = recent,
            stats = stats,
            sum = sum,
            totalRecent = recent.map { it.stats }.fold(
                CareerTotalStats(),
                ::sumStats,
            ),
            totalStats = stats.map { it.stats }.fold(
                CareerTotalStats(),
                ::sumStats,
            ),
            totalSum = sum.map { it.stats }.fold(
                CareerTotalStats(),
                ::sumStats,
            ),
        )
    }

    /**
     * Invalid entries must be removed before toCareerItem, because toTeamInfo requires a team.
     * Grouping by team first and by adjoining years second keeps a later return to the same club
     * as a separate period.
     */
    private fun toCareerSeasons(seasons: List<CareerFragment?>?): List<CareerPeriodModel> {
        val cleaned = removeInvalidTransfers(seasons)
        val allItems = cleaned.mapIndexed { _, it -> toCareerItem(it) }

        // Consecutive periods at the same team form one group
        val allGroups = mutableListOf<MutableList<CareerPeriodModel>>()
        var currentGroup = mutableListOf<CareerPeriodModel>()
        for (item in allItems) {
            // Only neighbouring items are compared, so teams A, A, B, A give the groups [A, A],
            // [B], [A].
            if (currentGroup.isEmpty() || item.team.id == currentGroup.last().team.id) {
                currentGroup.add(item)
            } else {
                allGroups.add(currentGroup)
                currentGroup = mutableListOf(item)
            }
        }
        // Flushes the last group, which the loop never adds itself.
        if (currentGroup.isNotEmpty()) allGroups.add(currentGroup)

        val allMerged = allGroups.flatMap { group ->
            groupConsecutive(group)
        }
        // Every group holds at least one period, so reduce does not throw. The first period of
        // each group is the base, so its team and role title survive.
        val combined = allMerged.map { group ->
            group.reduce { acc, item -> mergeCareers(acc, item) }
        }

        // Stats are computed only here, once per final period, after all merging.
        return mergeSeasons(combined)
    }

    /**
     * A period with no kept seasons gets empty totals and an empty season list, but it stays in
     * the result.
     */
    private fun mergeSeasons(list: List<CareerPeriodModel>): List<CareerPeriodModel> {
        if (list.isEmpty()) return list
        return list.map { career ->
            val filtered = filterNonEmptyStats(career)
            if (filtered.isEmpty()) {
                career.copy(
                    stats = CareerTotalStats(),
                    seasons = filtered,
                )
            } else {
                // Period stats become the sum of the stats of its kept seasons.
                career.copy(
                    stats = filtered.map { it.stats }.reduce { acc, model -> sumStats(model, acc) },
                    seasons = filtered,
                )
            }
        }
    }

    private fun removeInvalidTransfers(seasons: List<CareerFragment?>?): List<CareerFragment> {
        val nonNullSeasons = seasons?.filterNotNull() ?: return emptyList()
        // The last index comes from the list without nulls, so "last" means the last non-null
        // entry.
        return nonNullSeasons.filterIndexed { index, season ->
            isValidEntry(season, index == nonNullSeasons.lastIndex)
        }
    }

    private fun isValidEntry(season: CareerFragment, isLast: Boolean): Boolean =
        season.team != null && isAcceptedTransfer(season, isLast)

    /**
     * Drops an entry only when all three hold: it is last, it is a return from loan, and its start
     * date is in the future.
     */
    private fun isAcceptedTransfer(season: CareerFragment, isLast: Boolean): Boolean =
        !(isLast && season.transferType == TransferType.BACK_FROM_LOAN && isFutureDate(season.startDate))

    private fun isFutureDate(dateString: String?): Boolean {
        // If parsing gives null, including for a missing date, the date counts as not in the
        // future and the entry is kept.
        val timestamp = dateFormat.parseToTimeMs(dateString.orEmpty(), "yyyy-MM-dd'T'HH:mm:ssX")
            ?: return false
        return timestamp > System.currentTimeMillis()
    }

    // Starts a new group whenever a period does not end in the year the previous one started
    private fun groupConsecutive(group: List<CareerPeriodModel>): List<List<CareerPeriodModel>> {
        val result = mutableListOf<MutableList<CareerPeriodModel>>()
        var current = mutableListOf<CareerPeriodModel>()
        // -1 marks that nothing has been seen yet, so the first period always opens the group.
        var prevYearEnd: Int? = -1

        for (season in group) {
            // Example: 2019–2021 then 2017–2019 join, because the second ends in 2019, the first's
            // start year; a following 2015–2016 starts a new group. A null yearEnd never matches,
            // so such a period starts a new group unless it comes first.
            if (prevYearEnd == -1 || prevYearEnd == season.yearEnd) {
                current.add(season)
            } else {
                if (current.isNotEmpty()) result.add(current)
                current = mutableListOf(season)
            }
            // The next period's end year is compared with this start year, so periods join only
            // when ordered newest first.
            prevYearEnd = season.yearStart
        }
        if (current.isNotEmpty()) result.add(current)
        return result
    }

    /**
     * The result keeps a's team, role title and stats. Its years widen to cover both periods, and
     * transfers and trophies are joined with a's first.
     */
    private fun mergeCareers(a: CareerPeriodModel, b: CareerPeriodModel): CareerPeriodModel {
        val leftSeasons = a.seasons.associateBy { it.name }.toMutableMap()
        val rightSeasons = b.seasons.associateBy { it.name }.toMutableMap()
        // Seasons with the same name are merged, in order of first appearance
        val mergedSeasons = ArrayList<CareerTeamSeasonModel>(a.seasons.size + b.seasons.size)
        // Each name is removed from both maps when first seen, so later repeats find nothing and
        // are skipped. A name found on both sides becomes one merged season.
        for (season in a.seasons + b.seasons) {
            val left = leftSeasons[season.name]
            val right = rightSeasons[season.name]
            leftSeasons.remove(season.name)
            rightSeasons.remove(season.name)
            if (right != null && left != null) {
                mergedSeasons.add(mergeTeamStats(left, right))
                continue
            }
            if (left != null) {
                mergedSeasons.add(left)
                continue
            }
            if (right != null) {
                mergedSeasons.add(right)
            }
        }
        return a.copy(
            yearStart = minOf(a.yearStart, b.yearStart),
            yearEnd = maxNullable(a.yearEnd, b.yearEnd),
            seasons = mergedSeasons,
            transfers = a.transfers + b.transfers,
            trophies = a.trophies + b.trophies
        )
    }

    /**
     * Null on either side gives null, not the other value.
     */
    private fun maxNullable(a: Int?, b: Int?) = if (a == null || b == null) null else maxOf(a, b)

    /**
     * Keeps a's name, stats and team. Tournaments from both are joined, and those equal by equals
     * are dropped, keeping first-seen order.
     */
    private fun mergeTeamStats(a: CareerTeamSeasonModel, b: CareerTeamSeasonModel): CareerTeamSeasonModel =
        a.copy(tournaments = (a.tournaments + b.tournaments).toCollection(linkedSetOf()).toList())

    private fun toCareerItem(season: CareerFragment): CareerPeriodModel {
        val roleTitle = commonMapper.toCareerRoleTitle(season.roleName)
        val teamInfo = toTeamInfo(season)
        // A missing or unparseable start date gives year 0; the same for the end date gives null.
        val yearStart = parseYearOrZero(season.startDate)
        val yearEnd = parseYearOrNull(season.endDate)
        // Left empty here; mergeSeasons fills it after merging.
        val stats = CareerTotalStats()
        val seasons = toTeamStatsList(season)
        val transfers = toTransferEntries(season)
        val trophies = buildPlayerEntries(season)

        return CareerPeriodModel(
            yearStart = yearStart,
            yearEnd = yearEnd,
            stats = stats,
            team = teamInfo,
            roleTitle = roleTitle,
            seasons = seasons,
            transfers = transfers,
            trophies = trophies
        )
    }

    // Drops tournaments and seasons without stats and sums up the remaining tournament stats
    private fun filterNonEmptyStats(career: CareerPeriodModel): List<CareerTeamSeasonModel> =
        career.seasons.map { team ->
            val filteredTournaments = team.tournaments.filter { it.stats.hasStats() }
            // A season without tournament stats gets empty totals and is then removed by the
            // filter that follows.
            if (filteredTournaments.isEmpty()) {
                team.copy(
                    stats = CareerTotalStats(),
                    tournaments = filteredTournaments,
                )
            } else {
                // Example: tournaments with 3 and 2 goals give the season 5 goals.
                team.copy(
                    stats = filteredTournaments.map { it.stats }.reduce { acc, stats -> sumStats(stats, acc) },
                    tournaments = filteredTournaments,
                )
            }
        }.filter { it.stats.hasStats() }

    private fun parseYearOrNull(input: String?): Int? = parseYear(input.orEmpty())

    private fun parseYearOrZero(input: String?): Int = parseYear(input.orEmpty()) ?: 0

    private fun parseYear(input: String): Int? {
        val date = dateFormat.parseToDate(input, "yyyy-MM-dd'T'HH:mm:ssX") ?: return null
        // Calendar.getInstance uses the device's default time zone, so a moment near New Year can
        // fall in the neighbouring year.
        return Calendar.getInstance().apply { time = date }.get(Calendar.YEAR)
    }

    private fun toTeamInfo(season: CareerFragment?): CareerPeriodTeam {
        // Throws IllegalArgumentException on a missing team. removeInvalidTransfers drops such
        // entries before this is reached.
        val team = requireNotNull(season?.team)
        return CareerPeriodTeam(
            id = team.id,
            title = team.teamRef?.fragment?.title.orEmpty(),
            legendId = commonMapper.findTournamentLegend(team.teamRef?.fragment, team.tagId),
            type = commonMapper.toTeamType(team.type),
            classType = commonMapper.toTeamClassType(team.classType),
            logoUrl = team.teamRef?.fragment?.logo?.url?.toString().orEmpty()
        )
    }

    /**
     * Called only from toTransferEntries after isCountedTransfer, which passes just the seven
     * values mapped here, so the throwing branch is not hit on that path.
     */
    private fun toCareerTransferType(type: TransferType): CareerTransferType = when (type) {
        TransferType.LOAN -> CareerTransferType.LOAN
        TransferType.FREE_TRANSFER,
        TransferType.TRANSFER,
        TransferType.FREE_AGENT,
        TransferType.PLAYER_SWAP -> CareerTransferType.TRANSFER
        TransferType.BACK_FROM_LOAN -> CareerTransferType.BACK_FROM_LOAN
        TransferType.UNKNOWN -> CareerTransferType.UNKNOWN
        else -> throw UnsupportedOperationException("Unacceptable transferType type: ${type.name}")
    }

    /**
     * Null tournaments are skipped. Missing matches, penalties, rating and saves become 0; the
     * other counts pass as received. The arguments are positional, so their order must match the
     * CareerTotalStats constructor.
     */
    private fun toPlayerStats(season: CareerFragment.Season) = season.tournaments.orEmpty().filterNotNull().map { tournament ->
        val teamName = tournament.tournament?.season?.teamName?.fragment
        val countryCode = teamName?.name.orEmpty()
        val name = tournament.tournament?.name.orEmpty()
        val stats = CareerTotalStats(tournament.goals, tournament.assists, tournament.yellowCards, tournament.redCards, tournament.minutes, tournament.matches ?: 0, tournament.penalties ?: 0, tournament.rating ?: 0, tournament.saves ?: 0)
        val nationalTeamCountryCode = commonMapper.findNationalTeam(
            teamName,
            tournament.tournament?.season?.name
        )
        val logoUrl = teamName?.logo?.url?.toString().orEmpty()
        CareerTeamSeasonTournamentModel(countryCode, name, logoUrl, nationalTeamCountryCode, stats)
    }

    /**
     * The season entries are reversed before merging by name, and each season gets the period's
     * own team.
     */
    private fun toTeamStatsList(season: CareerFragment) =
        season.seasons.orEmpty().filterNotNull().reversed().map { teamSeason ->
            CareerTeamSeasonModel(
                name = teamSeason.name,
                stats = CareerTotalStats(),
                team = toTeamInfo(season),
                tournaments = toPlayerStats(teamSeason)
            )
        }.let(::mergeByTeam)

    /**
     * The output keeps the order in which each name first appears.
     */
    private fun mergeByTeam(models: List<CareerTeamSeasonModel>): List<CareerTeamSeasonModel> {
        val groups = models.groupBy { it.name }.toMutableMap()
        val result = ArrayList<CareerTeamSeasonModel>(groups.size)
        for (model in models) {
            val group = groups[model.name]
            if (!group.isNullOrEmpty()) {
                // reduce passes item first, so the later entry becomes the base. Example: X(t1),
                // X(t2) gives a copy of X(t2) with tournaments [t2, t1].
                result.add(group.reduce { acc, item -> mergeTeamStats(item, acc) })
                // Removing the name makes later members of the same group skip.
                groups.remove(model.name)
            }
        }
        return result
    }

    /**
     * Yields one entry only for a counted transfer type, the PLAYER role and a team that is both
     * CLUB and DEFAULT; otherwise the list is empty.
     */
    private fun toTransferEntries(season: CareerFragment): List<CareerTransferModel> =
        if (!season.transferType.isCountedTransfer() || commonMapper.toCareerRoleTitle(season.roleName) != CareerRoleTitle.PLAYER) listOf()
        else if (!(commonMapper.toTeamType(season.team?.type) == TeamType.CLUB && commonMapper.toTeamClassType(season.team?.classType) == TeamClassType.DEFAULT)) listOf()
        else listOf(
            CareerTransferModel(
                id = transferKey(season),
                from = season.startDate.orEmpty(),
                to = season.endDate.orEmpty(),
                price = season.price.toLongOrNull() ?: 0L,
                currency = season.currency,
                type = toCareerTransferType(season.transferType)
            )
        )

    /**
     * Gives one trophy per player entry, each with the same team id, legend and logo.
     */
    private fun buildPlayerEntries(season: CareerFragment): List<CareerTeamTrophy> =
        season.players.map { player ->
            val teamId = season.team?.id.orEmpty()
            val teamName = commonMapper.findTournamentLegend(season.team?.teamRef?.fragment, season.team?.tagId)
            val teamLogoUrl = season.team?.teamRef?.fragment?.logo?.url?.toString().orEmpty()
            val trophySeason = player.tournament?.season
            // The tournament name comes from the first of three sources that is not null: the tag
            // title, the season's tournament, then the player's tournament, or else it is empty.
            val tournamentName = trophySeason?.tournamentTag?.tournament?.title?.name
                ?: trophySeason?.tournament?.name
                ?: player.tournament?.name.orEmpty()
            val tournamentSeasonName = player.tournament?.seasonName.orEmpty()
            CareerTeamTrophy(teamId, teamName, teamLogoUrl, player.id, tournamentName, tournamentSeasonName)
        }

    /**
     * Missing parts become empty, so entries with the same dates and team share a key.
     */
    private fun transferKey(season: CareerFragment): String =
        "${season.startDate.orEmpty()}-${season.endDate.orEmpty()}-${season.team?.id.orEmpty()}"

    private fun TransferType.isCountedTransfer(): Boolean = when (this) {
        TransferType.TRANSFER,
        TransferType.FREE_TRANSFER,
        TransferType.FREE_AGENT,
        TransferType.PLAYER_SWAP,
        TransferType.BACK_FROM_LOAN,
        TransferType.UNKNOWN, TransferType.LOAN -> true
        else -> false
    }

    /**
     * Only goals and matches count: a tournament with 90 minutes but no goals or matches is
     * treated as empty.
     */
    private fun CareerTotalStats.hasStats(): Boolean {
        return goals > 0 || matches > 0
    }

    /**
     * Adds the stats field by field, so swapping the arguments gives the same result.
     */
    private fun sumStats(a: CareerTotalStats, b: CareerTotalStats): CareerTotalStats {
        return CareerTotalStats(
            goals = a.goals + b.goals,
            assists = a.assists + b.assists,
            yellowCards = a.yellowCards + b.yellowCards,
            redCards = a.redCards + b.redCards,
            minutes = a.minutes + b.minutes,
            rating = a.rating + b.rating,
            goalsConceded = a.goalsConceded + b.goalsConceded,
            saves = a.saves + b.saves,
            matches = a.matches + b.matches
        )
    }
}
