/*
 * Serves a tag's main screen from the GraphQL server: tournament top players, a player's season
 * statistics and teammates, the player's current club season, and the paged tag or team feed. The
 * player methods share loadPlayer, which runs a new PlayerKeyStatisticQuery on each call, and the
 * two feed methods share loadFeed. The statistics and player methods throw on missing data.
 * getTagFeed and getFootballTeamFeed instead catch every exception except cancellation and return
 * it as OperationResult.Failure.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.player.PlayerModel
import com.valvorix.common.common_models.domain.player.PlayerSeasonStats
import com.valvorix.common.common_models.domain.statistics.TournamentStats
import com.valvorix.core.core_network.ClubMainFeedQuery
import com.valvorix.core.core_network.GetPlayerFullInfoQuery
import com.valvorix.core.core_network.GetTeamHomeSeasonAndTournamentQuery
import com.valvorix.core.core_network.PlayerKeyStatisticQuery
import com.valvorix.core.core_network.TeamTeaserMatchesQuery
import com.valvorix.core.core_network.TournamentTeamsQuery
import com.valvorix.core.core_network.TournamentTopPlayersStatsQuery
import com.valvorix.core.core_network.fragment.TagFeedFragment
import com.valvorix.core.core_network.mapper.BooleanFlagMapper
import com.valvorix.core.core_network.mapper.FeedContentMapper
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.MatchMapper3
import com.valvorix.core.core_network.mapper.NetworkModelMapper
import com.valvorix.core.core_network.mapper.PlayerKeyStatsMapper
import com.valvorix.core.core_network.mapper.PlayerStatisticsMapper
import com.valvorix.core.core_network.mapper.PlayerStatsMapper
import com.valvorix.core.core_network.mapper.TagMapper
import com.valvorix.core.core_network.models.TagFeedResponse
import com.valvorix.core.core_network.source.TagMainFeedNetworkSource
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException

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
        // statistics may be null here; it is passed to the mapper unchanged.
        val statistics = apolloClient
            .query(TournamentTopPlayersStatsQuery(tournamentId = tournamentId, limit = limit))
            .execute()
            .data
            ?.statistics
        // The exception fires only when the mapper returns null, so mapPlayerStatistics decides
        // whether a null statistics block throws.
        return tagTopPlayersStatsMapper.mapPlayerStatistics(statistics)
            ?: throw EmptyServerDataException("TournamentTopPlayersStatsQuery")
    }

    /**
     * seasonName selects which season of the player's season fragment is mapped.
     */
    override suspend fun getPlayerKeyStatisticBySeason(playerId: String, seasonName: String): PlayerSeasonStats =
        tagKeyStatsMapper.mapPlayerSeasonStats(loadPlayer(playerId).playerSeasonFragment, seasonName)

    override suspend fun getPlayer(tagObjectId: String): PlayerModel {
        val player = loadPlayer(tagObjectId)
        return tagTeammateStatsMapper.mapPlayer(player.playerDetailsFragment, player.playerSeasonFragment, player.playerLineupFragment)
    }

    /** The player is asked by playerId; tagObjectId names the same player on the tag's side. */
    override suspend fun getPlayerStatistic(tagObjectId: String, playerId: String): PlayerSeasonStats {
        val seasons = loadPlayer(playerId).playerSeasonFragment
        // The season name comes from latestClubSeason applied to the same fragment, so the chosen
        // season and the statistics read for it both come from one response.
        return tagKeyStatsMapper.mapPlayerSeasonStats(seasons, tagTeammateStatsMapper.latestClubSeason(seasons))
    }

    /**
     * A null anywhere from data down to stat_player throws, so callers get either a non-null
     * Player or an exception.
     */
    private suspend fun loadPlayer(playerId: String): PlayerKeyStatisticQuery.Player =
        apolloClient.query(PlayerKeyStatisticQuery(playerId = playerId)).execute().data
            ?.stat?.football?.stat_player ?: throw EmptyServerDataException("PlayerKeyStatisticQuery")

    /**
     * The lineups of the team's home tournament give its players; a team without them has no
     * teammates to show.
     */
    override suspend fun getTeammatesWithKeyStats(
        playerId: String,
        teamId: String,
        teamSeason: String,
        timeZone: String,
    ): List<PlayerModel> {
        // Unlike the other lookups, a missing homeTournament, or any null link before it, returns
        // an empty list rather than throwing.
        val homeTournament = apolloClient.query(TournamentTeamsQuery(teamId = teamId)).execute().data
            ?.stat?.football?.team?.homeTournament ?: return emptyList()
        return tagTeammateStatsMapper.mapTeamPlayers(teamSeason, teamId, homeTournament, playerId)
    }

    override suspend fun getCurrentClubLatestTeamSeasonAndTeamIdForPlayer(playerId: String): TagFeedResponse {
        // Two requests run in order: the first finds the player's team id, and the second needs
        // that id to read the team's seasons.
        val teamId = apolloClient.query(GetPlayerFullInfoQuery(playerId)).execute().data
            ?.stat?.football?.stat_player?.team?.id ?: throw EmptyServerDataException("GetPlayerFullInfoQuery")
        // Only the first entry of teamSeasons is used. An empty or null list throws, and so does a
        // missing seasonDetailsFragment.
        val season = apolloClient.query(GetTeamHomeSeasonAndTournamentQuery(teamId = teamId)).execute().data
            ?.stat?.football?.stat_team?.homeTournamentAndSeasonFragment
            ?.filterTeamSeasons?.teamSeasons?.firstOrNull()?.seasonDetailsFragment
            ?: throw EmptyServerDataException("GetTeamHomeSeasonAndTournamentQuery")
        return TagFeedResponse(teamId = teamId, teamSeason = season.seasonShortId)
    }

    override suspend fun getTagFeed(
        tagId: String,
        timeZone: String,
        limit: Int,
        offset: Int,
        userId: String,
    ): OperationResult<TagFeedResponse> = try {
        // Any exception from loadFeed, including EmptyServerDataException, becomes a Failure.
        OperationResult.Success(TagFeedResponse(feed = loadFeed(tagId, limit, offset, userId)))
    } catch (e: CancellationException) {
        // Cancellation is rethrown so that a cancelled coroutine stops instead of being reported
        // as a failed load. This catch has to come before the Exception catch, which would
        // otherwise take it.
        throw e
    } catch (e: Exception) {
        OperationResult.Failure(e)
    }

    override suspend fun getFootballTeamFeed(
        seasonName: String,
        teamId: String,
        timeZone: String,
        tourLimit: Int,
        tourOffset: Int,
        tourPageSize: Int,
        userProfile: String,
    ): OperationResult<TagFeedResponse> = try {
        // A null lastMatches gives an empty list. Matches that the mapper turns into null are
        // dropped before take runs, so with 8 matches, 2 of them unmappable, and tourPageSize 5,
        // the first 5 of the remaining 6 are kept.
        val lastResults = apolloClient.query(TeamTeaserMatchesQuery(teamId)).execute().data
            ?.stat?.football?.entity?.lastMatches.orEmpty()
            .mapNotNull { teaserMatchesMapper.mapMatchShort(it.matchShortTeaserLiteDataFragment) }
            .take(tourPageSize)
        // The teaser query runs before the feed query. If either throws, no partial result is
        // returned and the whole call becomes a Failure.
        OperationResult.Success(
            TagFeedResponse(feed = loadFeed(teamId, tourLimit, tourOffset, userProfile), lastResults = lastResults)
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        OperationResult.Failure(e)
    }

    /** The news, posts and polls of a tag, in the device's language. */
    private suspend fun loadFeed(tagId: String, limit: Int, offset: Int, userId: String): List<FeedItem> {
        // The language is derived from the default Locale through LanguageMapper, and the filter
        // is built from the tag id through TagMapper. A missing mainFeed or feed throws.
        val feed = apolloClient.query(
            ClubMainFeedQuery(
                filter = tagsMapper.buildTagFilter(tagId),
                language = localeMapper.toLanguage(Locale.getDefault().language),
                limit = limit,
                offset = offset,
            )
        ).execute().data?.mainFeed?.feed ?: throw EmptyServerDataException("ClubMainFeedQuery")
        // Each item is rebuilt as a TagFeedFragment.Item from its news, post and poll. A null
        // items list stays null and reaches the mapper as null.
        val items = feed.items?.map { TagFeedFragment.Item(news = it.news, post = it.post, poll = it.poll) }
        // A null result from mapTagFeedItems becomes an empty list.
        return mixedContentMapper.mapTagFeedItems(items, userId).orEmpty()
    }
}
