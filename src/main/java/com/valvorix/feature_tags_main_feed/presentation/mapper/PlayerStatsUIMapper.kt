/*
 * Converts one PlayerStats into a StatisticUiModel. It formats the shirt number and
 * position-dependent stat values as strings and resolves localized titles and position labels
 * through ResourceManager. Goalkeepers read goalkeeper values and labels, while defenders,
 * midfielders and forwards share the field values and labels. A null or unlisted position yields
 * empty strings, and any empty formatted string marks the model as noStats.
 */
package com.valvorix.feature_tags_main_feed.presentation.mapper

import com.valvorix.common.common_models.domain.match.PlayersPosition
import com.valvorix.common.common_models.domain.player.PlayerStats
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.ui_model.stat.StatisticUiModel
import com.valvorix.common.common_utils.extension.formatInt
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class PlayerStatsUIMapper(
    private val resourceManager: ResourceManager
) {
    private fun getTitle(): String {
        return resourceManager.getString(CommonStringIds.player_main_feed_player_statistics_title)
    }

    /**
     * Defenders, midfielders and forwards all map to one shared label; null or any other position
     * returns an empty string.
     */
    private fun getPositionLabel(position: PlayersPosition?): String {
        return when (position) {
            PlayersPosition.GOALKEEPER -> resourceManager.getString(CommonStringIds.details_lineups_position_goalkeepers)
            PlayersPosition.DEFENDER -> resourceManager.getString(CommonStringIds.details_lineups_position_fields)
            PlayersPosition.MIDFIELDER -> resourceManager.getString(CommonStringIds.details_lineups_position_fields)
            PlayersPosition.FORWARD -> resourceManager.getString(CommonStringIds.details_lineups_position_fields)
            else -> return ""
        }
    }

    /**
     * Same grouping as the full label: goalkeeper gets its own short string, the three outfield
     * positions share another, anything else is empty.
     */
    private fun getPositionShortLabel(position: PlayersPosition?): String {
        return when (position) {
            PlayersPosition.GOALKEEPER -> resourceManager.getString(CommonStringIds.d_shortened)
            PlayersPosition.DEFENDER -> resourceManager.getString(CommonStringIds.away_f_shortened)
            PlayersPosition.MIDFIELDER -> resourceManager.getString(CommonStringIds.away_f_shortened)
            PlayersPosition.FORWARD -> resourceManager.getString(CommonStringIds.away_f_shortened)
            else -> return ""
        }
    }

    /**
     * A null number gives an empty string, which by itself sets noStats.
     */
    private fun formatNumber(model: PlayerStats): String {
        return model.number?.formatInt() ?: ""
    }

    /**
     * The position picks the source field; an unlisted or null position returns "" before any
     * formatting.
     */
    private fun formatStatValue(model: PlayerStats): String {
        val value = when (model.position) {
            PlayersPosition.GOALKEEPER -> model.goalkeeperValue
            PlayersPosition.DEFENDER,
            PlayersPosition.MIDFIELDER,
            PlayersPosition.FORWARD -> model.fieldValue
            else -> return ""
        }
        return value?.formatInt() ?: ""
    }

    /**
     * Mirrors formatStatValue but reads the alternative goalkeeper or field value.
     */
    private fun formatAltValue(model: PlayerStats): String {
        val value = when (model.position) {
            PlayersPosition.GOALKEEPER -> model.goalkeeperAltValue
            PlayersPosition.DEFENDER,
            PlayersPosition.MIDFIELDER,
            PlayersPosition.FORWARD -> model.fieldAltValue
            else -> return ""
        }
        return value?.formatInt() ?: ""
    }

    /**
     * The three strings are computed once so they can feed both the model fields and the noStats
     * check.
     */
    fun toUiModel(model: PlayerStats): StatisticUiModel {
        val playerNumberStringRepresentation = formatNumber(model)
        val playerStatValueStringRepresentation = formatStatValue(model)
        val playerStatAltValueStringRepresentation = formatAltValue(model)
        // playerTitle formats the assist string and the player name as its two arguments. noStats
        // is true if any of number, value or alt value is empty, for example a goalkeeper with
        // number 1, goalkeeperValue 3 and null goalkeeperAltValue.
        return StatisticUiModel(
            playerTitle = resourceManager.getString(
                CommonStringIds.player_main_feed_statistic_player_title,
                resourceManager.getString(CommonStringIds.assist),
                model.playerName
            ),
            playerStatAltValue = playerStatAltValueStringRepresentation,
            playerStatValue = playerStatValueStringRepresentation,
            playerNumber = playerNumberStringRepresentation,
            title = getTitle(),
            playersPositionShort = getPositionShortLabel(model.position),
            playersPosition = getPositionLabel(model.position),
            noStats = playerNumberStringRepresentation.isEmpty() ||
                playerStatValueStringRepresentation.isEmpty() ||
                playerStatAltValueStringRepresentation.isEmpty()
        )
    }
}
