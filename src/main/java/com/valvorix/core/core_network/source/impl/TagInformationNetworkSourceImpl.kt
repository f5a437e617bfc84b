/*
 * Fetches one tag from the GraphQL server through ApolloClient, either by its id or by its hru,
 * and turns the answer into a TagModel with TagMapper.mapTag. Both methods follow the same path:
 * they build the query, execute it, walk data.tagQueries.get.variableDefinition with safe calls,
 * and then map the result.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.tags.TagModel
import com.valvorix.core.core_network.GetTagInformationByHruQuery
import com.valvorix.core.core_network.GetTagInformationQuery
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.TagMapper
import com.valvorix.core.core_network.source.TagInformationNetworkSource

/**
 * Loads one tag by its id or by its human-readable id (hru); an unknown tag throws
 * EmptyServerDataException labelled with the query name.
 */
class TagInformationNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val tagInformationTournamentMapper: TagMapper,
    private val localeMapper: LanguageMapper
) : TagInformationNetworkSource {

    override suspend fun loadTagInformation(tagId: String, timeZone: String): TagModel {
        // A null at any step of this chain, including an absent data object, ends in the
        // exception, so mapTag never receives a null tag.
        val tag = apolloClient
            .query(GetTagInformationQuery(id = tagId))
            .execute()
            .data
            ?.tagQueries
            ?.get
            ?.variableDefinition
            ?: throw EmptyServerDataException("GetTagInformationQuery")
        return tagInformationTournamentMapper.mapTag(tag)
    }

    override suspend fun loadTagInformationByHru(tagId: String, timeZone: String): TagModel {
        // The tagId argument is sent as the hru variable, not as an id.
        val tag = apolloClient
            .query(GetTagInformationByHruQuery(hru = tagId))
            .execute()
            .data
            ?.tagQueries
            ?.get
            ?.variableDefinition
            ?: throw EmptyServerDataException("GetTagInformationByHruQuery")
        return tagInformationTournamentMapper.mapTag(tag)
    }
}
