/*
 * Turns network query results about seasons, tournaments, roster years, table groups and schedule
 * phases into domain models. The public map methods each take one query result and return null
 * when that input is null. mapSeasonData, mapCurrentSeason and mapSeasonMatches build their
 * home-tournament entry through mapSeasonItem, which flags a season by comparing its start time
 * with the device clock. mapSeasonItem and mapPhases parse server dates with DateFormatter and
 * SERVER_DATE_PATTERN.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.season.NamedIdItem
import com.valvorix.common.common_models.domain.season.PlayerStatTournamentsAndSeasonsModel
import com.valvorix.common.common_models.domain.season.Season
import com.valvorix.common.common_models.domain.season.Season2
import com.valvorix.common.common_models.domain.season.SeasonDataModel
import com.valvorix.common.common_models.domain.season.SeasonOfTournamentShortModel
import com.valvorix.common.common_models.domain.season.SeasonOfTournamentModel
import com.valvorix.common.common_models.domain.season.SeasonShortItem
import com.valvorix.common.common_models.domain.season.SeasonsTournamentModel
import com.valvorix.common.common_models.domain.season.TeamSeasonsAndTournamentsModel
import com.valvorix.common.common_models.domain.season.YearsDataModel
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.core.core_network.GetTeamRosterYearsQuery
import com.valvorix.core.core_network.PlayerSeasonsForStatQuery
import com.valvorix.core.core_network.ScheduleQuery
import com.valvorix.core.core_network.StandingsQuery
import com.valvorix.core.core_network.TableQuery
import com.valvorix.core.core_network.fragment.SeasonAndTournamentFragment
import com.valvorix.core.core_network.fragment.SeasonDetailsFragment

class SeasonMapper(private val dateFormat: DateFormatter) {

    /**
     * Only the exact lowercase text "yes" counts as true; null or any other value gives false.
     */
    private fun isYes(value: String?): Boolean = value == "yes"

    private companion object {
        // The server's date-time form, the same one DateFormatter falls back to.
        const val SERVER_DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ssX"
    }

    /**
     * The flag is true only when startsAt is present, parses, and lies after the current time; a
     * missing date or a null parse result gives false. The tournament id prefers the tournament
     * group id and falls back to the season's own tournament id, which is also used as the tag id.
     */
    private fun mapSeasonItem(
        filterSeason: SeasonDetailsFragment?
    ): SeasonOfTournamentShortModel? {
        return if (filterSeason != null) {
            val isCurrent = filterSeason.startsAt?.let {
                dateFormat.parseToDate(it, SERVER_DATE_PATTERN)
            }?.time?.let { time ->
                System.currentTimeMillis() < time
            } ?: false
            SeasonOfTournamentShortModel(
                tournamentSeasonId = filterSeason.seasonShortId,
                tournamentId = filterSeason.tournamentFilterSeason.tournament?.tournamentGroup?.id
                    ?: filterSeason.tournamentFilterSeason.id,
                tournamentName = filterSeason.tournamentFilterSeason.name,
                tournamentTagId = filterSeason.tournamentFilterSeason.id,
                seasonIsNotFinished = isCurrent
            )
        } else {
            null
        }
    }

    /**
     * Flattens every season's tournaments into (tournament, season) pairs, then groups the seasons
     * under their tournament. For example, season A with tournaments T1 and T2 plus season B with
     * T1 gives T1 with seasons [A, B] and T2 with [A]. Keys are built with an empty season list,
     * so entries merge whenever those keys compare equal.
     */
    fun mapSeasonData(
        data: PlayerSeasonsForStatQuery.PlayerSeasonsData?
    ): PlayerStatTournamentsAndSeasonsModel? {
        return if (data != null) {
            val allSeasons = data.seasons.flatMap { season ->
                season.tournaments.map { item ->
                    val tournament = item.tournament
                    // A tournament with no tournamentInfo gets an empty id.
                    Season2(
                        id = tournament.tournamentInfo?.id ?: "",
                        name = tournament.name,
                        shortName = tournament.shortName,
                        seasons = emptyList()
                    ) to Season(
                        id = season.id,
                        name = season.name,
                        stageId = season.stageId,
                        stageName = season.stageName,
                        tournamentId = item.tournamentId
                    )
                }
            }
            // groupBy keeps keys in order of first appearance, so tournaments appear in the order
            // first met in the query data.
            val seasons = allSeasons.groupBy({ it.first }, { it.second })
                .map { pair ->
                    val item = pair.key
                    Season2(
                        id = item.id,
                        name = item.name,
                        shortName = item.shortName,
                        seasons = pair.value
                    )
                }
            // The player profile's fragment is preferred; the stages fragment is used only when
            // the profile's is null.
            val selfSeasonQuery = data.playerProfile?.seasonAndTournamentFragment
                ?: data.playerStages?.seasonAndTournamentFragment
            val season = selfSeasonQuery?.filterTeamSeasons?.name
            val currentSeason =
                selfSeasonQuery?.filterTeamSeasons?.teamSeasons?.firstOrNull()?.seasonDetailsFragment

            // Per-tournament entries take their season id from the first grouped season and always
            // have seasonIsNotFinished false. Only homeTournament goes through mapSeasonItem's
            // date check.
            PlayerStatTournamentsAndSeasonsModel(
                tournamentsAndSeasons = seasons.map { tournament ->
                    SeasonOfTournamentModel(
                        tournament = SeasonOfTournamentShortModel(
                            tournamentSeasonId = tournament.seasons.firstOrNull()?.id.orEmpty(),
                            tournamentId = tournament.id,
                            tournamentName = tournament.name,
                            tournamentTagId = tournament.id,
                            seasonIsNotFinished = false
                        ),
                        seasons = tournament.seasons.map { SeasonShortItem(it.id, it.name, it.tournamentId) }
                    )
                },
                homeTournament = mapSeasonItem(currentSeason),
                homeSeason = season
            )
        } else {
            null
        }
    }

    /**
     * Only the first team season in the fragment is mapped; a null fragment or an empty list gives
     * null.
     */
    fun mapCurrentSeason(currentSeasonQuery: SeasonAndTournamentFragment?): SeasonOfTournamentShortModel? {
        val currentSeason =
            currentSeasonQuery?.filterTeamSeasons?.teamSeasons?.firstOrNull()?.seasonDetailsFragment
        return mapSeasonItem(currentSeason)
    }

    /**
     * Each roster year maps field by field into YearsDataModel; a null list gives null.
     */
    fun mapStageList(data: List<GetTeamRosterYearsQuery.RosterYear>?): List<YearsDataModel>? {
        return data?.map {
            YearsDataModel(
                it.year,
                it.shortName,
                it.endDate
            )
        }
    }

    /**
     * Groups whose seasons are all filtered out are dropped, and an overall empty result becomes
     * null rather than an empty list. Start and end dates are always empty text here.
     */
    fun mapGroups(
        data: TableQuery.TableData?,
        needAll: Boolean
    ): List<SeasonDataModel>? {
        return data?.seasonGroups?.mapNotNull {
            val seasons = it.seasons
                .mapNotNull { season ->
                    // Filtered seasons are skipped unless all of them are requested
                    if (isYes(season.filtered.filter) && !needAll) {
                        null
                    } else {
                        SeasonsTournamentModel(
                            id = season.id,
                            name = season.filtered.tournament?.group?.tournamentGroup?.tournamentFragment?.name
                                ?: season.filtered.tournament?.info?.name
                                ?: season.filtered.tournamentName
                        )
                    }
                }
            if (seasons.isEmpty()) {
                null
            } else {
                SeasonDataModel(
                    name = it.name,
                    startDate = "",
                    endDate = "",
                    tournaments = seasons
                )
            }
        }?.takeIf { it.isNotEmpty() }
    }

    /**
     * Builds a map from tournament link id to that tournament's mapped tabs, along with the home
     * season name and the home tournament.
     */
    fun mapSeasonMatches(data: StandingsQuery.StandingsData?): TeamSeasonsAndTournamentsModel? {
        return if (data != null) {
            val currentSeasonId = data.seasonAndTournamentFragment.filterTeamSeasons?.name
            val currentSeason =
                data.seasonAndTournamentFragment.filterTeamSeasons?.teamSeasons?.firstOrNull()?.seasonDetailsFragment
            val mappedCurrentSeason = mapSeasonItem(
                filterSeason = currentSeason
            )
            val tournaments = mutableMapOf<String, List<SeasonOfTournamentShortModel>>()
            // Tabs whose details are null are skipped.
            data.tournaments.map {
                val filterTeamSeasons =
                    it.tabs.mapNotNull { tab -> mapSeasonItem(tab.seasonDetailsFragment) }
                // Tournaments with no mapped tabs or an empty link id are left out; if two
                // tournaments share a link id, the later one replaces the earlier.
                if (filterTeamSeasons.isNotEmpty() && it.tournamentLinkId.isNotEmpty()) {
                    tournaments[it.tournamentLinkId] = filterTeamSeasons
                }
            }
            TeamSeasonsAndTournamentsModel(
                seasonsAndTournaments = tournaments,
                homeTournament = mappedCurrentSeason,
                homeSeason = currentSeasonId
            )
        } else {
            null
        }
    }

    /**
     * Null phases are skipped. Each remaining phase is flagged true only when perDate is present,
     * parses, and lies after the current time.
     */
    fun mapPhases(data: ScheduleQuery.ScheduleData?): List<NamedIdItem>? {
        return data?.phases
            ?.mapNotNull {
                if (it == null) return@mapNotNull null
                val perDate = it.perDate?.let { date ->
                    dateFormat.parseToDate(date, SERVER_DATE_PATTERN)
                }?.time?.let { time ->
                    System.currentTimeMillis() < time
                } ?: false
                NamedIdItem(
                    id = it.id,
                    name = it.name,
                    flag = perDate
                )
            }
    }
}
