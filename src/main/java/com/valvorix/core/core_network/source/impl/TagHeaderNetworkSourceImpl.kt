/*
 * Loads tag header data over Apollo for three kinds of tags, each with its own query and mapper.
 * The team header maps the whole response. The person and tournament headers first go down through
 * tagQueries and throw when their node is missing, so those mappers only ever see a non-null
 * header.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.GetTagTournamentHeaderDataByIdQuery
import com.valvorix.core.core_network.GetTeamTagHeaderDataByIdQuery
import com.valvorix.core.core_network.TagHeaderQuery
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.MatchTagHeaderMapper
import com.valvorix.core.core_network.mapper.TagHeaderMapper
import com.valvorix.core.core_network.mapper.TournamentTagHeaderMapper
import com.valvorix.core.core_network.models.tag_header.TagHeaderPersonData
import com.valvorix.core.core_network.models.tag_header.TagHeaderTeamData
import com.valvorix.core.core_network.models.tag_header.TagHeaderTournamentData
import com.valvorix.core.core_network.source.NetworkSource

/**
 * The header of a team, person or tournament tag, one query each. A response without data throws
 * EmptyServerDataException labelled with the query name.
 */
class TagHeaderNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val localeMapper: LanguageMapper,
    private val tagHeaderPersonMapper: TagHeaderMapper,
    private val tagTeamHeaderMapper: MatchTagHeaderMapper,
    private val tagTournamentHeaderMapper: TournamentTagHeaderMapper
) : NetworkSource {

    /** The tag's texts by its id; the team's details by teamId, the team the tag stands for. */
    override suspend fun getTeamHeader(id: String, teamId: String): TagHeaderTeamData {
        // Both ids go to the query by position, id first and teamId second.
        val data = apolloClient
            .query(GetTeamTagHeaderDataByIdQuery(id, teamId))
            .execute()
            .data ?: throw EmptyServerDataException("GetTeamTagHeaderDataByIdQuery")
        // Only missing data throws here; any missing node inside it is left for the mapper to
        // handle.
        return tagTeamHeaderMapper.map(data)
    }

    override suspend fun getPersonHeader(id: String): TagHeaderPersonData {
        // Person headers use TagHeaderQuery with the tag id alone.
        val header = apolloClient
            .query(TagHeaderQuery(id))
            .execute()
            .data
            ?.tagQueries
            ?.tagHeader
            ?: throw EmptyServerDataException("TagHeaderQuery")
        return tagHeaderPersonMapper.mapTagHeader(header)
    }

    override suspend fun getTournamentHeader(id: String): TagHeaderTournamentData {
        // tournamentData is read from under tagQueries, so a tag without tournament data fails
        // with the labelled exception.
        val tournament = apolloClient
            .query(GetTagTournamentHeaderDataByIdQuery(id))
            .execute()
            .data
            ?.tagQueries
            ?.tournamentData
            ?: throw EmptyServerDataException("GetTagTournamentHeaderDataByIdQuery")
        return tagTournamentHeaderMapper.map(tournament)
    }
}
