/*
 * Fetches player, teammate and tag-feed data from the network source and returns it as
 * OperationResult values for the main feed. Most calls first read the time zone and the user id
 * from local settings and send them with the request. Single player and teammate lookups run
 * inside resultHandler.catchingResult and log any error before returning. Feed loads match on the
 * OperationResult from the network source, wrap its error in a new Failure, and on success build a
 * TagFeedContent whose showAll flag marks a full page of LIMIT items.
 */
package com.valvorix.feature_tags_main_feed.data.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.player.PlayerModel
import com.valvorix.common.common_models.domain.player.PlayerSeasonStats
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagWithLastResults
import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.common.common_utils.result_api.logOnError
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.models.TableFeedItemResponse
import com.valvorix.core.core_network.models.TagFeedResponse
import com.valvorix.core.core_network.source.TagMainFeedNetworkSource
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.feature_tags_main_feed.domain.model.TagFeedContent
import com.valvorix.feature_tags_main_feed.domain.repository.MainFeedRepository

/**
 * Holds no mutable state of its own, so each call reads settings again and calls can run in any
 * order.
 */
class MainFeedRepositoryImpl(
    private val tagMainFeedNetworkSource: TagMainFeedNetworkSource,
    private val settingsLocalSource: MainSettingsDataSource,
    private val userDataLocalSource: UserSettingsDataSource,
    private val remoteConfigSource: RemoteConfigSource,
    private val resultHandler: ResultCatcher
) : MainFeedRepository {
    override suspend fun getPlayerKeyStatisticBySeason(
        playerId: String,
        seasonName: String
    ): OperationResult<PlayerSeasonStats> {
        // The logging in onError is only a side effect, and the caller still gets the same success
        // or failure.
        return resultHandler.catchingResult {
            tagMainFeedNetworkSource.getPlayerKeyStatisticBySeason(playerId, seasonName)
        }
            .onError { logFailure(it) }
    }

    override suspend fun getTeammatesWithKeyStats(
        playerId: String,
        teamId: String,
        teamSeason: String
    ): OperationResult<List<PlayerModel>> {
        return resultHandler.catchingResult {
            // The time zone is read inside the catchingResult block, so a failure there is handled
            // the same way as a failed network call.
            val timeZone = settingsLocalSource.getTimeZone()
            tagMainFeedNetworkSource.getTeammatesWithKeyStats(playerId, teamId, teamSeason, timeZone)
        }.logOnError()
    }

    override suspend fun getCurrentClubLatestTeamSeasonAndTeamIdForPlayer(playerId: String): OperationResult<TagFeedResponse> {
        return resultHandler.catchingResult {
            tagMainFeedNetworkSource.getCurrentClubLatestTeamSeasonAndTeamIdForPlayer(playerId)
        }
            .onError { logError(it) }
    }

    override suspend fun reloadNonFootballTeam(
        season: String,
        name: String,
        logo: String,
        id: String,
        category: TagCategory,
        index: Int
    ): OperationResult<TagFeedContent> {
        // The settings are read before the request and outside any catchingResult block, unlike
        // the single player lookups.
        val timeZone = settingsLocalSource.getTimeZone()
        val userProfile = userDataLocalSource.getUserId()
        // The Failure is rebuilt with the same error because the success type here is
        // TagFeedContent, not the network response type. A reload always asks for the page at
        // offset 1.
        return when (val request =
            tagMainFeedNetworkSource.getTagFeed(season, timeZone, LIMIT, 1, userProfile)) {
            is OperationResult.Failure -> OperationResult.Failure(request.error)
            is OperationResult.Success -> {
                // For non-football tags the group gets an empty lastResults list.
                val tagGroup = createTagGroup(id, name, logo, emptyList(), category)
                request.data.toDomainResult(tagGroup)
            }
        }
    }

    override suspend fun reloadFootballTeam(
        season: String,
        name: String,
        logo: String,
        id: String,
        category: TagCategory,
        index: Int
    ): OperationResult<TagFeedContent> {
        val timeZone = settingsLocalSource.getTimeZone()
        val userProfile = userDataLocalSource.getUserId()
        // This request also caps the tour pages at SIZE_LIMIT (8), while the feed page size is
        // LIMIT (25).
        return when (val request = tagMainFeedNetworkSource.getFootballTeamFeed(
            seasonName = season,
            teamId = season,
            timeZone = timeZone,
            tourLimit = LIMIT,
            tourOffset = 1,
            tourPageSize = SIZE_LIMIT,
            userProfile = userProfile
        )) {
            is OperationResult.Failure -> OperationResult.Failure(request.error)
            is OperationResult.Success -> {
                // For football the group takes lastResults from the response, so the reloaded
                // header can show recent results.
                val tagGroup = createTagGroup(id, name, logo, request.data.lastResults, category)
                request.data.toDomainResult(tagGroup)
            }
        }
    }

    /**
     * The offset is passed through unchanged with page size LIMIT. No tag group is set, so paging
     * only extends the feed.
     */
    override suspend fun loadMore(season: String, offset: Int): OperationResult<TagFeedContent> {
        val timeZone = settingsLocalSource.getTimeZone()
        val userProfile = userDataLocalSource.getUserId()
        return when (val request =
            tagMainFeedNetworkSource.getTagFeed(season, timeZone, LIMIT, offset, userProfile)) {
            is OperationResult.Failure -> OperationResult.Failure(request.error)
            is OperationResult.Success -> {
                // No tagGroup is passed here, so the content holds only the new page of feed
                // items.
                val data = TagFeedContent(
                    content = request.data.feed,
                    showAll = request.data.feed.size >= LIMIT
                )
                OperationResult.Success(data)
            }
        }
    }

    override suspend fun getPlayer(tagObjectId: String): OperationResult<PlayerModel> {
        return resultHandler.catchingResult {
            tagMainFeedNetworkSource.getPlayer(tagObjectId)
        }.logOnError()
    }

    override suspend fun getPlayerStatistic(tagObjectId: String, playerId: String): OperationResult<PlayerSeasonStats> {
        return resultHandler.catchingResult {
            tagMainFeedNetworkSource.getPlayerStatistic(tagObjectId, playerId)
        }.logOnError()
    }

    /**
     * Copies the given fields into a TagWithLastResults, with category stored as tagCategory.
     */
    private fun createTagGroup(
        id: String,
        name: String,
        logo: String,
        lastResults: List<TableFeedItemResponse>,
        category: TagCategory
    ): TagWithLastResults {
        return TagWithLastResults(
            id = id,
            name = name,
            logo = logo,
            tagCategory = category,
            lastResults = lastResults
        )
    }

    private fun TagFeedResponse.toDomainResult(tagGroup: TagWithLastResults): OperationResult<TagFeedContent> {
        // showAll is true when the page is full. For example, 25 items gives 25 >= 25, so it is
        // true, while 24 items gives false.
        return OperationResult.Success(TagFeedContent(feed, feed.size >= LIMIT, tagGroup))
    }

    /**
     * Sends the throwable to the shared AppLogger instance.
     */
    private fun logError(it: Throwable) {
        AppLogger.instance.logThrowable(it)
    }

    /**
     * Does the same as logError and is used by getPlayerKeyStatisticBySeason.
     */
    private fun logFailure(it: Throwable) {
        AppLogger.instance.logThrowable(it)
    }

    private companion object {
        /**
         * LIMIT is used both as the page size sent with feed requests and as the threshold for
         * showAll, so changing it changes both.
         */
        private const val LIMIT = 25
        /**
         * SIZE_LIMIT is used only as tourPageSize in the football team request.
         */
        private const val SIZE_LIMIT = 8
    }
}
