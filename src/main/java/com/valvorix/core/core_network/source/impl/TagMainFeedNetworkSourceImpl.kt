package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.statistics.TournamentStats
import com.valvorix.core.core_network.TournamentTopPlayersStatsQuery
import com.valvorix.core.core_network.mapper.BooleanFlagMapper
import com.valvorix.core.core_network.mapper.FeedContentMapper
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.MatchMapper3
import com.valvorix.core.core_network.mapper.NetworkModelMapper
import com.valvorix.core.core_network.mapper.PlayerKeyStatsMapper
import com.valvorix.core.core_network.mapper.PlayerStatisticsMapper
import com.valvorix.core.core_network.mapper.PlayerStatsMapper
import com.valvorix.core.core_network.mapper.TagMapper
import com.valvorix.core.core_network.source.TagMainFeedNetworkSource

/**
 * A tournament without statistics throws EmptyServerDataException labelled with the query name.
 */
class TagMainFeedNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val mixedContentMapper: FeedContentMapper,
    private val teaserMatchesMapper: MatchMapper3,
    private val localeMapper: LanguageMapper,
    private val paginationMapper: BooleanFlagMapper,
    private val tagsMapper: TagMapper,
    private val matchHelperMapper: NetworkModelMapper,
    private val tagKeyStatsMapper: PlayerStatsMapper,
    private val tagTopPlayersStatsMapper: PlayerStatisticsMapper,
    private val tagTeammateStatsMapper: PlayerKeyStatsMapper
) : TagMainFeedNetworkSource {

    override suspend fun getTournamentTopPlayers(
        tournamentId: String,
        timeZone: String,
        limit: Int
    ): TournamentStats {
        val statistics = apolloClient
            .query(TournamentTopPlayersStatsQuery(tournamentId = tournamentId, limit = limit))
            .execute()
            .data
            ?.statistics
        return tagTopPlayersStatsMapper.mapPlayerStatistics(statistics)
            ?: throw EmptyServerDataException("TournamentTopPlayersStatsQuery")
    }
}
