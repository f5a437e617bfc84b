/*
 * Loads a team's squad data from the network and wraps each call in resultHandler.catchingResult,
 * so callers receive an OperationResult instead of the raw network return. Each request carries
 * the locale code read from the main settings at the moment of the call. The line-up and
 * statistics loads also derive the captain and the team type from the returned players.
 */
package com.valvorix.features.tags.feature_tag_squad.data.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_models.domain.line_up.LineUpPlayer
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.source.CoreNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.features.tags.feature_tag_squad.domain.model.SquadLineUp
import com.valvorix.features.tags.feature_tag_squad.domain.repository.SquadRepository

/**
 * Keeps no data of its own between calls, so every method goes back to the network source.
 */
internal class SquadRepositoryImpl(
    private val networkSource: CoreNetworkSource,
    private val resultHandler: ResultCatcher,
    private val settingsLocalSource: MainSettingsDataSource,
) : SquadRepository {

    /**
     * A national team is asked for by nationalTeamId, a club by teamId.
     */
    override suspend fun loadLineUp(
        tagObjectId: String,
        teamId: String?,
        nationalTeamId: String?,
        season: String?,
    ): OperationResult<SquadLineUp> = resultHandler.catchingResult {
        val players = networkSource.loadTeamLineUp(
            teamId = teamId,
            nationalTeamId = nationalTeamId,
            season = season,
            languageCode = settingsLocalSource.getLocaleCode(),
        )
        // captainId is the first player flagged isCaptain, or null when there is none. A non-null
        // nationalTeamId marks the result as NATIONAL_TEAM even when teamId is also set. For
        // example, teamId "a" with nationalTeamId "b" gives NATIONAL_TEAM.
        SquadLineUp(
            players = players,
            captainId = players.firstOrNull { it.isCaptain }?.playerId,
            teamType = if (nationalTeamId != null) TeamType.NATIONAL_TEAM else TeamType.CLUB,
        )
    }

    /**
     * Returns the network list as it comes, so an empty list passes through as a result like any
     * other.
     */
    override suspend fun loadLoanPlayers(teamId: String, season: String?): OperationResult<List<LineUpPlayer>> =
        resultHandler.catchingResult {
            networkSource.loadTeamLoanPlayers(
                teamId = teamId,
                season = season,
                languageCode = settingsLocalSource.getLocaleCode(),
            )
        }

    /**
     * Unlike loadLineUp, this sends no season and always reports the team type as CLUB.
     */
    override suspend fun loadSquadStatistics(tagObjectId: String, teamId: String): OperationResult<SquadLineUp> =
        resultHandler.catchingResult {
            val players = networkSource.loadTeamSquadStatistics(
                teamId = teamId,
                languageCode = settingsLocalSource.getLocaleCode(),
            )
            SquadLineUp(
                players = players,
                captainId = players.firstOrNull { it.isCaptain }?.playerId,
                teamType = TeamType.CLUB,
            )
        }
}
