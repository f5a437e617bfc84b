/*
 * Builds the team tag-header model from a team header query result, filling each sub-header
 * through a private helper and delegating team-type conversion to NetworkDomainMapper. Missing
 * data never fails the mapping: absent strings become empty, and absent numbers become zero or
 * null.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.MatchResultState
import com.valvorix.core.core_network.GetTeamTagHeaderDataByIdQuery
import com.valvorix.core.core_network.models.tag_header.TagHeaderPerson
import com.valvorix.core.core_network.models.tag_header.TagHeaderTeamData
import com.valvorix.core.core_network.models.tag_header.TagHeaderTournament
import com.valvorix.core.core_network.models.tag_header.TeamHeaderMatchResult
import com.valvorix.core.core_network.models.tag_header.TeamHeaderStadium
import com.valvorix.core.core_network.type.StatResult

class MatchTagHeaderMapper(
    private val commonMapper: NetworkDomainMapper,
) {
    /**
     * Attendance is parsed from the value's text, so a missing value or a text such as 12.5 gives
     * null instead of throwing.
     */
    fun map(data: GetTeamTagHeaderDataByIdQuery.Data): TagHeaderTeamData =
        TagHeaderTeamData(
            matchDate = data.title?.text ?: "",
            matchTourName = data.subtitle?.text ?: "",
            tournamentId = data.score?.value?.toString() ?: "",
            typeAndGameNumber = data.tag?.tagInfo?.results?.firstOrNull()?.result?.name ?: "",
            title = extractTitle(data),
            teamType = commonMapper.toTeamType(data.team?.details?.teamType),
            opponentHeader = createOpponentHeader(data),
            stageHeader = createStageHeader(data),
            scoreHeader = createScoreHeader(data),
            teamHeader = createTeamHeader(data),
            screenForm = mapStatResults(data.team?.details?.matches),
            screenAttendance = data.team?.details?.scoreInfo?.value?.value?.toString()?.toLongOrNull(),
        )

    /**
     * Uses the tag title, else the team name, keeping only the trimmed part before the first
     * parenthesis: Riverside (U21) gives Riverside, and no source gives an empty string.
     */
    private fun extractTitle(data: GetTeamTagHeaderDataByIdQuery.Data): String =
        (data.tag?.tagInfo?.title?.text ?: data.team?.details?.name)
            ?.split("(")
            ?.firstOrNull()
            .orEmpty()
            .trim()

    private fun createTeamHeader(data: GetTeamTagHeaderDataByIdQuery.Data): TagHeaderTournament =
        TagHeaderTournament(
            tournamentCountryCode = data.team?.details?.country?.title?.text.orEmpty(),
            tournamentIcon = data.team?.details?.country?.code.orEmpty(),
            tournamentDate = data.team?.details?.country?.name.orEmpty(),
        )

    /**
     * The logo falls back to the city title only when the icon is null; an empty icon string is
     * kept.
     */
    private fun createOpponentHeader(data: GetTeamTagHeaderDataByIdQuery.Data): TagHeaderPerson {
        val coach = data.team?.details?.club
        return TagHeaderPerson(
            name = coach?.details?.names.orEmpty(),
            photo = coach?.name.orEmpty(),
            clubLogo = coach?.icon ?: coach?.details?.city?.title.orEmpty(),
        )
    }

    /**
     * Reads only the first tournament's tour; the logo takes the first non-empty of title, group
     * key value and extra value, then fallback, then an empty string.
     */
    private fun createStageHeader(data: GetTeamTagHeaderDataByIdQuery.Data): TagHeaderPerson {
        val tournament = data.team?.details?.tournaments?.firstOrNull()
        val tour = tournament?.ref?.tour
        return TagHeaderPerson(
            name = tour?.links?.key.orEmpty(),
            photo = tour?.name.orEmpty(),
            clubLogo =
                tour?.title
                    ?.takeIf { it.isNotEmpty() }
                    ?: tour?.links?.group?.item?.key?.value
                        ?.takeIf { it.isNotEmpty() }
                    ?: tour?.links?.extra?.value
                        ?.takeIf { it.isNotEmpty() }
                    ?: tour?.fallback.orEmpty(),
        )
    }

    /**
     * Null entries, null results and UNKNOWN__ are dropped first, which keeps toMatchResultState
     * from throwing; output runs in reverse input order.
     */
    private fun mapStatResults(list: List<GetTeamTagHeaderDataByIdQuery.MatchResultItem?>?): List<TeamHeaderMatchResult> =
        list
            .orEmpty()
            .filterNot { it?.result == null || it?.result == StatResult.UNKNOWN__ }
            .map {
                // The Long literal makes the product Long; a time of 90 becomes 90000, and a
                // missing time becomes 0.
                TeamHeaderMatchResult(
                    id = it?.match?.id.orEmpty(),
                    result = it?.result.toMatchResultState(),
                    // seconds to milliseconds
                    date = (it?.match?.time ?: 0) * 1000L,
                )
            }
            .reversed()

    /**
     * Plain let runs even without a stadium, always returning a header with empty strings and zero
     * capacity.
     */
    private fun createScoreHeader(data: GetTeamTagHeaderDataByIdQuery.Data): TeamHeaderStadium =
        data.team?.details?.stadium.let { stadium ->
            TeamHeaderStadium(
                countryIcon = stadium?.tag?.tagId.orEmpty(),
                name = stadium?.tag?.title?.value ?: stadium?.name.orEmpty(),
                code = stadium?.id.orEmpty(),
                foundationYear = stadium?.capacity ?: 0,
            )
        }

    /**
     * Anything but WIN, DRAW or LOSE, null included, throws IllegalArgumentException.
     */
    private fun StatResult?.toMatchResultState(): MatchResultState =
        when (this) {
            StatResult.WIN -> MatchResultState.WIN
            StatResult.DRAW -> MatchResultState.DRAW
            StatResult.LOSE -> MatchResultState.LOSE
            else -> throw IllegalArgumentException()
        }
}
