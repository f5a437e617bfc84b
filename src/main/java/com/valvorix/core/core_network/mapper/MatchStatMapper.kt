/*
 * Builds GraphQL query objects for match lists and turns their results into domain and network
 * models. The request builders turn intents into query variables and wrap nullable values with
 * Optional.presentIfNotNull, so that a null value is left out of the query rather than sent. The
 * response mappers flatten query results into month groups, tournament pages and MatchesResponse
 * objects, filling gaps with empty strings or empty lists. Single teaser matches are handed to the
 * injected MatchMapper3, and competition formats to NetworkDomainMapper. Apart from these two
 * mappers the class keeps no state.
 */
package com.valvorix.core.core_network.mapper

import com.apollographql.apollo.api.Optional
import com.valvorix.common.common_models.domain.MatchResultState
import com.valvorix.common.common_models.domain.match.MatchFiltersData
import com.valvorix.common.common_models.domain.match.MatchItem
import com.valvorix.common.common_models.domain.match.MatchesGroup
import com.valvorix.common.common_models.domain.match.MatchesPage
import com.valvorix.common.common_models.domain.match.RoundGroup
import com.valvorix.common.common_models.domain.match.TourItem
import com.valvorix.common.common_models.domain.match.TournamentData
import com.valvorix.common.common_models.domain.match.TournamentItem
import com.valvorix.common.common_models.domain.tournaments.TournamentParticipant
import com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery
import com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery
import com.valvorix.core.core_network.GetTournamentMatchesPagedQuery
import com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery
import com.valvorix.core.core_network.models.GetMatchesIntent
import com.valvorix.core.core_network.models.MatchesRequest
import com.valvorix.core.core_network.models.MatchesResponse
import com.valvorix.core.core_network.models.MatchesQuery
import com.valvorix.core.core_network.models.NetworkMatchGroup
import com.valvorix.core.core_network.models.TournamentQuery
import com.valvorix.core.core_network.type.StatMatchListSort
import com.valvorix.core.core_network.type.StatMatchStatusSort
import com.valvorix.core.core_network.type.StatResult
import com.valvorix.core.core_network.type.StatTournamentRoundInput

/**
 * Both collaborators are used only by the response mappers; the request builders build queries
 * without them.
 */
class MatchStatMapper(
    private val teaserMatchesMapper: MatchMapper3,
    private val commonMapper: NetworkDomainMapper,
) {

    /**
     * A null state maps to null, and toStatRequest then sends the result filter as absent.
     */
    private fun toStatResult(state: MatchResultState?): StatResult? = when (state) {
        null -> null
        MatchResultState.WIN -> StatResult.WIN
        MatchResultState.LOSE -> StatResult.LOSE
        MatchResultState.DRAW -> StatResult.DRAW
    }

    /**
     * This pairs with toStatMatchListSort through the same mode: FUTURE becomes NEXT with ASC
     * order and PAST becomes PREV with DESC order.
     */
    private fun toStatMatchStatusSort(status: GetMatchesIntent.MatchStatus): StatMatchStatusSort = when (status) {
        GetMatchesIntent.MatchStatus.FUTURE -> StatMatchStatusSort.NEXT
        GetMatchesIntent.MatchStatus.PAST -> StatMatchStatusSort.PREV
    }

    // Builds a round filter only when a team id is set.
    private fun TournamentQuery.toTeamIdsFilter(): StatTournamentRoundInput? =
        listOfNotNull(
            this.teamId?.toInt()
        ).takeIf { it.isNotEmpty() }?.let { teamIds ->
            StatTournamentRoundInput(
                teamIds = Optional.presentIfNotNull(teamIds)
            )
        }


    /**
     * Upcoming matches come back in ascending order and past matches in descending order.
     */
    private fun toStatMatchListSort(status: GetMatchesIntent.MatchStatus): StatMatchListSort = when (status) {
        GetMatchesIntent.MatchStatus.FUTURE -> StatMatchListSort.ASC
        GetMatchesIntent.MatchStatus.PAST -> StatMatchListSort.DESC
    }

    /**
     * Copies each group of the stage with its tours, keeping the order the server gives.
     */
    private fun GetTournamentMatchesTabFiltersDataQuery.Stage.mapTournamentGroups(): List<RoundGroup> = this.groups
        .map {
            RoundGroup(
                type = it.type,
                name = it.name,
                tours = it.tours.map { tour ->
                    TourItem(
                        id = tour.id,
                        name = tour.name,
                    )
                },
            )
        }

    /**
     * A group is marked as the current month only when its month equals the month of the current
     * period. When current or its period is null, no group is marked.
     */
    fun mapStatTeams(statTeam: GetTeamMatchesTabFiltersDataQuery.FiltersData): MatchFiltersData {
        val groups = statTeam.groups.map { group ->
            MatchesGroup(
                month = group.month,
                isCurrentMonth = statTeam.current?.period?.month == group.month,
                matches = group.matches.map { match ->
                    MatchItem(
                        id = match.id,
                        tournamentId = match.tournament.id,
                        title = match.title,
                        isFlexibleDate = match.flexibleDate,
                        utcDate = match.utcDate,
                        status = match.status,
                    )
                },
            )
        }
        // Tournaments are taken from every match in every group, so one tournament appears once
        // per match before distinct. distinct keeps the first of each run of equal items and their
        // order. The tag title text is used as the name when present, and the raw name otherwise.
        val tournaments = statTeam.groups
            .flatMap { group -> group.matches }
            .map { it.tournament }
            .map { tournament ->
                TournamentItem(
                    id = tournament.id,
                    name = tournament.tag?.title?.text ?: tournament.name,
                )
            }
            .distinct()
        return MatchFiltersData(groups, tournaments)
    }

    /**
     * The match ids and team id are passed through unchanged. The result filter is present only
     * when a result state was chosen.
     */
    fun toStatRequest(intent: MatchesRequest): GetMatchesBySeasonsIdPagedQuery =
        GetMatchesBySeasonsIdPagedQuery(
            ids = intent.matches,
            teamId = intent.teamId,
            result = Optional.presentIfNotNull(toStatResult(intent.matchResultState))
        )

    /**
     * Null items are dropped, and each remaining season becomes one group. The day field holds the
     * season tag's logo URL, or an empty string. Nested matches that are null, or that the teaser
     * mapper turns into null, are dropped. hasNextPage is fixed at false, so this response always
     * counts as the last page.
     */
    fun mapStatResponse(
        stat: List<GetMatchesBySeasonsIdPagedQuery.Item?>,
    ): MatchesResponse = MatchesResponse(
        matchesList = stat
            .filterNotNull()
            .map { match ->
                NetworkMatchGroup(
                    id = match.id,
                    teamHomeId = match.homeTeamId,
                    teamAwayId = match.awayTeamId,
                    title = match.season.name,
                    day = match.season.tag?.logo?.url ?: "",
                    status = commonMapper.toTournamentCompetitionFormat(match.season.format),
                    matches = match.matches?.mapNotNull { teaserMatchesMapper.mapMatchWithStats(it?.teaserMatch) } ?: emptyList(),
                )
            },
        hasNextPage = false,
    )

    /**
     * A null stages list gives an empty months list, and null stages inside it are skipped.
     */
    fun mapStatTournament(
        statTournament: GetTournamentMatchesTabFiltersDataQuery.FiltersData,
    ): MatchesPage = MatchesPage(
        lastMatchId = commonMapper.toTournamentCompetitionFormat(statTournament.format),
        months = statTournament.stages?.filterNotNull()?.map { group ->
            TournamentData(
                month = group.month,
                day = group.day,
                message = group.message,
                rounds = group.mapTournamentGroups(),
                hasOverview = group.overview,
                lastMatchId = group.lastMatchId,
                teams = group.teams.map {
                    // A participant with no tag title gets an empty name, not null.
                    TournamentParticipant(
                        id = it.id,
                        name = it.tag?.title?.text ?: "",
                    )
                },
            )
        } ?: emptyList(),
    )

    /**
     * The single tournament is sent as a one-element list and the search field as the stage type.
     * A null or empty type, a missing search, a missing team filter and a null interval are all
     * left out of the query.
     */
    fun toStatMatchesRequest(
        intent: MatchesQuery,
    ): GetTournamentMatchesPagedQuery = GetTournamentMatchesPagedQuery(
        id = listOf(intent.selectedTournamentName),
        typeId = Optional.presentIfNotNull(intent.fieldSearchString.takeIf { !it.isNullOrEmpty() }),
        status = toStatMatchStatusSort(intent.mode),
        page = intent.page,
        pageSize = intent.pageSize,
        sort = toStatMatchListSort(intent.mode),
        search = Optional.presentIfNotNull(intent.tournamentQuery.searchQuery),
        input = Optional.presentIfNotNull(intent.tournamentQuery.toTeamIdsFilter()),
        interval = Optional.presentIfNotNull(intent.tournamentQuery.interval)
    )

    /**
     * Only the first item is read; for example, with two items the second is ignored. For an empty
     * list the response still holds one group, with empty ids, names and matches, and hasNextPage
     * is false. Paging comes from the nested pageInfo of that first item.
     */
    fun mapStatMatches(
        stat: List<GetTournamentMatchesPagedQuery.Item>,
    ): MatchesResponse = stat
        .let { stat.firstOrNull() }
        .let { match ->
            MatchesResponse(
                matchesList = listOf(
                    NetworkMatchGroup(
                        id = match?.id ?: "",
                        teamHomeId = match?.homeTeamId ?: "",
                        teamAwayId = match?.awayTeamId ?: "",
                        title = match?.season?.name ?: "",
                        day = match?.season?.logoUrl ?: "",
                        status = commonMapper.toTournamentCompetitionFormat(match?.season?.format),
                        matches = match?.matches?.items?.mapNotNull {
                            // Null entries, and entries the teaser mapper turns into null, are
                            // dropped from the list.
                            teaserMatchesMapper.mapMatchWithStats(it?.teaserMatch)
                        } ?: emptyList()
                    )
                ),
                hasNextPage = match?.matches?.pageInfo?.hasNextPage ?: false
            )
        }
}
