/*
 * Loads standings tables with Apollo GraphQL: a ranking table, and stage tables for a season,
 * queried either through a list of season ids or through a tournament and season pair. Each loader
 * runs one query, walks the nullable response down to a table fragment and hands it to a mapper. A
 * null result from the mapper becomes an EmptyServerDataException. Errors are thrown to the caller
 * rather than wrapped in a result type.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.table.TableModel
import com.valvorix.core.core_network.GetFifaTableDataQuery
import com.valvorix.core.core_network.GetTableByTournamentIdQuery
import com.valvorix.core.core_network.GetTableBySeasonIdQuery
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.RankingMapper
import com.valvorix.core.core_network.mapper.TableStageMapper
import com.valvorix.core.core_network.source.TableNetworkSource

class TableNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val localeMapper: LanguageMapper,
    private val tableMapper: TableStageMapper,
    private val tableFifaMapper: RankingMapper,
) : TableNetworkSource {

    override suspend fun loadFifaTable(locale: String): TableModel {
        val fifaTableData = apolloClient.query(
            GetFifaTableDataQuery(
                Optional.present(locale)
            )
        ).execute()
        // A null ranking at any level reaches the mapper, and the method throws only when
        // mapRankingTable returns null.
        return tableFifaMapper.mapRankingTable(fifaTableData.data?.stat?.football?.ranking)
            ?: throw EmptyServerDataException("GetFifaTableDataQuery")
    }

    override suspend fun loadTableByTournamentId(
        seasonId: String,
        locale: String,
        tournamentId: String,
    ): List<TableModel> {
        val tableStages = apolloClient.query(
            GetTableByTournamentIdQuery(
                listOf(seasonId),
                localeMapper.toLanguage(locale),
            )
        ).execute().data
        // Only the first returned season is read, and any further entries are ignored.
        val table = tableStages?.stat?.football?.stat_season?.firstOrNull()?.tableFragment2
        // A null fragment still reaches buildStages, together with a null tournament, and only a
        // null return from the mapper throws.
        return tableMapper.buildStages(table, tournamentId, table?.tournament)
            ?: throw EmptyServerDataException("GetTableByTournamentIdQuery")
    }

    override suspend fun loadTableBySeasonId(
        seasonId: String,
        locale: String,
        tournamentId: String,
        stageId: String,
    ): List<TableModel> {
        val tableStages = apolloClient.query(
            GetTableBySeasonIdQuery(
                tournamentId,
                seasonId,
            )
        ).execute().data
        // An empty seasons list returns an empty list without calling the mapper. A null seasons
        // list falls through and reaches buildStages with a null table.
        if (tableStages?.stat?.football?.tournament?.seasons?.isEmpty() == true) return emptyList()
        // Only the first season of the list is used.
        val table = tableStages?.stat?.football?.tournament?.seasons?.firstOrNull()?.tableFragment2
        // As in loadTableByTournamentId, the method throws only when buildStages returns null, not
        // when the fragment is null.
        return tableMapper.buildStages(table, tournamentId, table?.tournament)
            ?: throw EmptyServerDataException("GetTableBySeasonIdQuery")
    }
}
