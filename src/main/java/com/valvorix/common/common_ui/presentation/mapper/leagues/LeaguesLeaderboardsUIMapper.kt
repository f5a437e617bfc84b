/*
 * Turns season leaderboard data into one leagues widget item for the UI. mapTopLeagues is the
 * entry point: it checks the two include flags, sends each players leaderboard through
 * mapLeagueLeaderboard and each teams leaderboard through mapPlayerLeaderboard, and collects the
 * results in one list with the players leaderboards first. Each leaderboard's title comes from the
 * injected StatAttributeLabelMapper, and a leaderboard whose attribute has no label is dropped.
 */
package com.valvorix.common.common_ui.presentation.mapper.leagues

import com.valvorix.common.common_models.domain.season.PlayersLeaderboardModel
import com.valvorix.common.common_models.domain.season.PlayersLeaderboardsModel
import com.valvorix.common.common_models.domain.season.TeamsLeaderboardModel
import com.valvorix.common.common_models.domain.season.TeamsLeaderboardsModel
import com.valvorix.common.common_models.domain.season.TopLeaguesLeaderboardsData
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.StatAttributeLabelMapper
import com.valvorix.common.common_ui.presentation.ui_model.leagues.LeaderboardUiModel
import com.valvorix.common.common_ui.presentation.ui_model.leagues.LeagueUiModel
import com.valvorix.common.common_ui.presentation.ui_model.leagues.LeaguesWidgetItem

class LeaguesLeaderboardsUIMapper(
    private val rankStatsAttributeMapper: StatAttributeLabelMapper
) {
    /**
     * A missing value is shown as "-", so every row has display text.
     */
    private fun mapLeagueItem(
        item: PlayersLeaderboardModel
    ): LeagueUiModel = LeagueUiModel(
        id = item.playerId,
        logoUrl = item.playerAvatar,
        teamLogoUrl = item.teamLogo,
        title = item.playerName,
        value = item.value ?: "-"
    )

    private fun mapLeagueLeaderboard(
        leaderboard: PlayersLeaderboardsModel
    ): LeaderboardUiModel? {
        val items = leaderboard.leaderboard.map { mapLeagueItem(it) }
        // Rows are mapped before the label lookup, but a null label returns null and discards
        // them; mapTopLeagues then skips that leaderboard through mapNotNull.
        val title = rankStatsAttributeMapper.getPlayerStatLabel(leaderboard.attribute) ?: return null
        return LeaderboardUiModel(title = title, leagues = items)
    }

    private fun mapPlayerItem(
        item: TeamsLeaderboardModel
    ): LeagueUiModel = LeagueUiModel(
        id = item.teamId,
        logoUrl = item.teamLogo,
        teamLogoUrl = null,
        title = item.teamName,
        value = item.value ?: "-"
    )

    private fun mapPlayerLeaderboard(
        leaderboard: TeamsLeaderboardsModel
    ): LeaderboardUiModel? {
        val items = leaderboard.leaderboard.map { mapPlayerItem(it) }
        val title = rankStatsAttributeMapper.getTeamStatLabel(leaderboard.attribute) ?: return null
        return LeaderboardUiModel(title = title, leagues = items)
    }

    fun mapTopLeagues(data: TopLeaguesLeaderboardsData?): LeaguesWidgetItem? {
        if (data == null) return null

        val allLeaderboards = mutableListOf<LeaderboardUiModel>()

        if (data.includePlayersLeaderboards) {
            val leagueLeaderboards = data.playersLeaderboards
                .mapNotNull { mapLeagueLeaderboard(it) }
            allLeaderboards.addAll(leagueLeaderboards)
        }

        if (data.includeTeamsLeaderboards) {
            val playerLeaderboards = data.teamsLeaderboards
                .mapNotNull { mapPlayerLeaderboard(it) }
            allLeaderboards.addAll(playerLeaderboards)
        }

        // Returns null instead of an empty widget when both flags are off or no leaderboard got a
        // label; otherwise the widget uses a fixed id.
        if (allLeaderboards.isEmpty()) return null

        return LeaguesWidgetItem(
            id = "top_leagues_leaderboards_widget_item_id",
            leaderboards = allLeaderboards
        )
    }
}
