/*
 * Fetches transfers and transfer windows for a tournament or a team from the GraphQL server. For
 * transfers, the mapper both builds the query from the domain request and maps the raw data into a
 * TransfersPage. For windows, the query is built here, and each window's transferWindowFragment is
 * unwrapped before mapping.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.transfers.TeamTransfersRequest
import com.valvorix.common.common_models.domain.transfers.TransferWindow
import com.valvorix.common.common_models.domain.transfers.TransfersPage
import com.valvorix.common.common_models.domain.transfers.TransfersRequest
import com.valvorix.core.core_network.GeTournamentTransferWindowsQuery
import com.valvorix.core.core_network.GetTeamTransferWindowsQuery
import com.valvorix.core.core_network.mapper.LocalizedCommonMapper
import com.valvorix.core.core_network.mapper.TransferWindowMapper
import com.valvorix.core.core_network.mapper.TransfersMapper
import com.valvorix.core.core_network.source.TransfersNetworkSource

/**
 * Tournament transfers go through transfersMapper, team transfers through tagTeamTransfersMapper;
 * both windows lists through transferWindowsMapper. A response without data throws
 * EmptyServerDataException labelled with the query name.
 */
class TransfersNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val transfersMapper: LocalizedCommonMapper,
    private val tagTeamTransfersMapper: TransfersMapper,
    private val transferWindowsMapper: TransferWindowMapper
) : TransfersNetworkSource {

    override suspend fun getTournamentTransfers(request: TransfersRequest): TransfersPage {
        // Only a null data object throws. The label is TransfersQuery, although the query object
        // itself comes from transfersMapper.toRequest.
        val data = apolloClient
            .query(transfersMapper.toRequest(request))
            .execute()
            .data ?: throw EmptyServerDataException("TransfersQuery")
        // The requested pageSize is passed to mapTransfers together with the data, and the mapper
        // uses both to build the page.
        return transfersMapper.mapTransfers(request.pageSize, data)
    }

    override suspend fun getTeamTransfers(request: TeamTransfersRequest): TransfersPage {
        val data = apolloClient
            .query(tagTeamTransfersMapper.toRequest(request, localeCode = ""))
            .execute()
            .data ?: throw EmptyServerDataException("TeamTransfersQuery")
        // Team transfers pass request.count where tournament transfers pass pageSize.
        return tagTeamTransfersMapper.mapTransfers(request.count, data)
    }

    override suspend fun getTournamentTransferWindows(tournamentId: String): List<TransferWindow> {
        // A null transferWindows list throws, while an empty list is passed on to the mapper.
        val windows = apolloClient
            .query(GeTournamentTransferWindowsQuery(tournamentId))
            .execute()
            .data
            ?.stat
            ?.football
            ?.statTournament
            ?.transferWindows
            ?: throw EmptyServerDataException("GeTournamentTransferWindowsQuery")
        // Each window is reduced to its transferWindowFragment before mapping. The team variant
        // builds the same shape, so one mapper serves both.
        return transferWindowsMapper.mapTransferWindows(windows.map { it.transferWindowFragment })
    }

    override suspend fun getTeamTransferWindows(teamId: String): List<TransferWindow> {
        // Follows the same path as the tournament windows, but reads from stat_team instead of
        // statTournament.
        val windows = apolloClient
            .query(GetTeamTransferWindowsQuery(teamId))
            .execute()
            .data
            ?.stat
            ?.football
            ?.stat_team
            ?.transferWindows
            ?: throw EmptyServerDataException("GetTeamTransferWindowsQuery")
        return transferWindowsMapper.mapTransferWindows(windows.map { it.transferWindowFragment })
    }
}
