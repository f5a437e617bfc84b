/*
 * Builds the tournament tag-header model from a tournament header query result, reading most
 * fields from the tournament statistics and its current season. Small extension helpers map the
 * champion, country, competition format and tours, and NetworkDomainMapper resolves the format.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.extensions.formatDate
import com.valvorix.common.common_models.domain.tags.TournamentCompetitionFormat
import com.valvorix.core.core_network.GetTagTournamentHeaderDataByIdQuery
import com.valvorix.core.core_network.models.tag_header.TagHeaderChampion
import com.valvorix.core.core_network.models.tag_header.TagHeaderCountry
import com.valvorix.core.core_network.models.tag_header.TagHeaderTournamentData
import com.valvorix.core.core_network.models.tag_header.TagHeaderTournamentTour

class TournamentTagHeaderMapper(
    private val commonMapper: NetworkDomainMapper,
) {
    /**
     * Without statistics or a current season, dates become empty strings while tours, participant
     * count and the gross figure become null; timestamp is always 0.
     */
    fun map(data: GetTagTournamentHeaderDataByIdQuery.TournamentData): TagHeaderTournamentData {
        val stat = data.statObject?.onStatTournament
        val season = stat?.currentSeason
        return TagHeaderTournamentData(
            tournamentName = data.title?.defaultValue.orEmpty(),
            leagueLink = data.subtitle?.defaultValue.orEmpty(),
            startDate = season?.startDate.orEmpty(),
            endDate = season?.endDate.orEmpty(),
            timestamp = 0L,
            countrySign = stat
                ?.country
                .createLinkHeader(),
            countryName = stat?.area?.name.orEmpty(),
            cupLogo = data.logo?.url.formatDate(),
            competitorTag = stat?.champion.createCompetitorTag(),
            competitionName = stat?.competitionFormat.toCompetitionFormat(),
            tours = season?.tours.mapItems(),
            quant = season?.participantsCount,
            leader = data.extra?.onTagTournamentExtra?.winner?.defaultValue.orEmpty(),
            startEndDateInfo = season?.moneyStat?.financials?.totalAnnualGrossEUR?.toString()?.toLongOrNull(),
        )
    }

    /**
     * Always returns a champion, with empty strings for any missing part.
     */
    private fun GetTagTournamentHeaderDataByIdQuery.Champion?.createCompetitorTag(): TagHeaderChampion =
        TagHeaderChampion(
            tagId = this?.tag?.id.orEmpty(),
            id = this?.id.orEmpty(),
            name = this?.tag?.title?.defaultValue.orEmpty(),
        )

    /**
     * UNKNOWN from the shared mapper is turned into null, so the header carries either a known
     * format or none.
     */
    private fun String?.toCompetitionFormat(): TournamentCompetitionFormat? =
        commonMapper
            .toTournamentCompetitionFormat(this)
            .takeIf { it != TournamentCompetitionFormat.UNKNOWN }

    /**
     * No country gives null rather than an empty header; code and name pass through unchanged.
     */
    private fun GetTagTournamentHeaderDataByIdQuery.Country?.createLinkHeader(): TagHeaderCountry? =
        this?.let { TagHeaderCountry(countryShort = it.code, name = it.name) }

    /**
     * A null list stays null, distinct from an empty one; tours keep their order and copy number
     * and dates.
     */
    private fun List<GetTagTournamentHeaderDataByIdQuery.Tour>?.mapItems(): List<TagHeaderTournamentTour>? =
        this?.map {
            TagHeaderTournamentTour(
                number = it.number,
                startDate = it.startDate,
                endDate = it.endDate,
            )
        }
}
