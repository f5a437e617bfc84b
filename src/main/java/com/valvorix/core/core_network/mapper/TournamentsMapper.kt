/*
 * Maps tournament fragments from several queries into domain models: short Tournament lists, a
 * three-part recommendations model, a detailed Tournament2, season statistics and tournament info.
 * Several methods prefer a tag id over the tournament's own id. Missing text or logos become empty
 * strings. The injected common mapper is used only by mapTournamentInfo.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.core.core_network.fragment.BaseTournamentFragment
import com.valvorix.common.common_models.domain.tournaments.Tournament
import com.valvorix.common.common_models.domain.tournaments.TournamentData
import com.valvorix.common.common_models.domain.tournaments.TournamentGroup
import com.valvorix.common.common_models.domain.tournaments.TournamentInfo
import com.valvorix.common.common_models.domain.tournaments.TournamentParticipant
import com.valvorix.common.common_models.domain.tournaments.TournamentSeason
import com.valvorix.common.common_models.domain.tournaments.TournamentsModel
import com.valvorix.common.common_models.domain.tournaments.Tournament2
import com.valvorix.common.common_models.domain.season.NamedIdItem
import com.valvorix.common.common_models.domain.extensions.toImageUrl
import com.valvorix.common.common_models.domain.statistics.StatisticsTournamentSeasonsData
import com.valvorix.core.core_network.GetTournamentTypeByIdQuery as TournamentQuery
import com.valvorix.core.core_network.GetTournamentsRecommendationsQuery as TournamentRecommendationsQuery
import com.valvorix.core.core_network.SeasonStatisticsQuery as TournamentSeasonsQuery
import com.valvorix.core.core_network.ShortTournamentListByCountryIdQuery as TournamentsQuery
import com.valvorix.core.core_network.fragment.TeamNameFragment
import com.valvorix.core.core_network.fragment.TournamentInformationWidgetFragment as TournamentDetailsFragment
import com.valvorix.core.core_network.fragment.RecommendationListTournamentsFragment as TournamentInfoFragment
import com.valvorix.core.core_network.fragment.TournamentShortFragment

class TournamentsMapper(private val commonMapper: NetworkDomainMapper) {

    /**
     * The tournaments with money statistics. Each is known by its tag id, which opens its tag
     * page; one without a tag keeps its own id. They carry no country flag.
     */
    fun mapTopCostTournaments(fragments: List<BaseTournamentFragment>): List<Tournament> =
        fragments.map { fragment ->
            Tournament(
                id = fragment.tag?.id ?: fragment.id,
                name = fragment.name,
                logoUrl = fragment.picture?.main.orEmpty(),
                countryImageUrl = "",
            )
        }

    /**
     * Ids come straight from the fragment. A missing translation gives an empty name, and logo and
     * flag are passed on as they are.
     */
    fun mapFragments(fragments: List<TournamentShortFragment>): List<Tournament> {
        return fragments.map { fragment ->
            Tournament(
                id = fragment.id,
                name = fragment.translation?.name ?: "",
                logoUrl = fragment.logo,
                countryImageUrl = fragment.country.flagUrl
            )
        }
    }

    /**
     * Shared by mapRecommendation and mapTournamentList. The tag entity id wins over the
     * fragment's own id, a missing logo URL becomes empty, and the flag goes through toImageUrl. A
     * null fragment gives null so that callers can drop it.
     */
    private fun mapTournamentItem(fragment: TeamNameFragment?): Tournament? {
        if (fragment == null) return null
        return Tournament(
            id = fragment.tag?.entity?.id ?: fragment.id,
            name = fragment.name,
            logoUrl = fragment.logo.url ?: "",
            countryImageUrl = fragment.country?.flag.toImageUrl()
        )
    }

    /**
     * Each of the three sections maps its own list. A null list becomes empty and entries without
     * a fragment are dropped, so a section can be shorter than its input.
     */
    fun mapRecommendation(recommendation: TournamentRecommendationsQuery.RecommendationList): TournamentsModel {
        val features = recommendation.tournaments?.mapNotNull { mapTournamentItem(it?.tagTournamentInfoFragment) } ?: emptyList()
        val matchDays = recommendation.internationalClubTournaments?.mapNotNull { mapTournamentItem(it?.tagTournamentInfoFragment) } ?: emptyList()
        val group = recommendation.internationalTeamsTournaments?.mapNotNull { mapTournamentItem(it?.tagTournamentInfoFragment) } ?: emptyList()
        return TournamentsModel(
            features = features,
            matchDays = matchDays,
            group = group
        )
    }

    /**
     * Items with no tournament or no fragment are left out.
     */
    fun mapTournamentList(tournaments: List<TournamentsQuery.Item>): List<Tournament> {
        return tournaments.mapNotNull { mapTournamentItem(it.tournament?.teamNameFragment) }
    }

    /**
     * Null details give null. info only feeds groups, so with a null info the groups stay null
     * while the rest is filled.
     */
    fun mapTournamentDetails(details: TournamentDetailsFragment?, info: TournamentInfoFragment?): Tournament2? {
        if (details == null) return null
        return Tournament2(
            id = details.tag?.id ?: details.id,
            max = details.max?.let { TournamentData(it.logo?.url ?: "", it.value) },
            min = details.min?.let { TournamentData(it.logo?.url ?: "", it.value) },
            currentSeason = details.season?.currentSeason?.let {
                // The season id prefers the tag entity id; the name comes only from the tag and is
                // empty without one.
                TournamentSeason(
                    id = (it.tag?.entity?.id ?: it.id),
                    name = it.tag?.name ?: "",
                    year = it.year
                )
            },
            participants = details.participants.map {
                // Every participant is kept, in order. score is the team's score value, and a
                // missing logo gives an empty URL.
                TournamentParticipant(
                    logoUrl = it.team.logo?.url ?: "",
                    id = it.team.id,
                    score = it.team.score.value,
                    interestCount = it.interestCount
                )
            },
            periods = details.season?.periods?.map {
                // Periods reuse TournamentParticipant with only logo and id set. Without a season,
                // periods is null rather than an empty list.
                TournamentParticipant(
                    logoUrl = it.logo?.url ?: "",
                    id = it.id
                )
            },
            groups = info?.groups?.map {
                // order is the sort value as text, so 3 becomes "3" and a missing value an empty
                // string.
                TournamentGroup(
                    id = it.id,
                    name = it.title.text ?: "",
                    order = it.sortOrder?.value?.toString() ?: ""
                )
            }
        )
    }

    /**
     * A null seasonsInfo gives null, and currentSeason is null when there is no current season.
     */
    fun mapSeasonStatistics(seasonsInfo: TournamentSeasonsQuery.SeasonsInfo?): StatisticsTournamentSeasonsData? {
        // Seasons keep the order the query returned them in.
        if (seasonsInfo == null) return null
        return StatisticsTournamentSeasonsData(
            currentSeason = seasonsInfo.currentSeason?.let { NamedIdItem(it.id, it.name) },
            seasons = seasonsInfo.seasons.map { NamedIdItem(it.id, it.name) }
        )
    }

    /**
     * Only the competition format is carried over, converted by the common mapper.
     */
    fun mapTournamentInfo(tournament: TournamentQuery.TournamentTypeStatTournament): TournamentInfo =
        TournamentInfo(
            commonMapper.toTournamentCompetitionFormat(tournament.competitionFormat)
        )
}
