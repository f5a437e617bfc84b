/*
 * Turns up to ten teammates into recommendation cards and wraps them, followed by a trailing
 * horizontal spacer, in a single container item that also carries a scroll state. Match counts and
 * secondary stats become plural strings through ResourceManager. Goalkeepers get the goalkeeper
 * icon and alt value, while every other position gets the field icon and field value. With no
 * teammates the result is an empty list rather than an empty container.
 */
package com.valvorix.feature_tags_main_feed.presentation.mapper

import android.os.Parcelable
import com.valvorix.common.common_models.domain.match.PlayersPosition
import com.valvorix.common.common_models.domain.player.PlayerStats
import com.valvorix.common.common_models.domain.player.Teammate
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_strings.PluralIds
import com.valvorix.common.common_ui.presentation.ui_model.HorizontalSpaceUiModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.feature_tags_main_feed.presentation.state.model.RecommendationsContainerItem
import com.valvorix.feature_tags_main_feed.presentation.state.model.TeammateRecommendationItem

class TeammatesRecommendationMapper(
    private val resourceManager: ResourceManager
) {

    private fun getLayoutRes(): Int {
        return CommonDrawables.recommendation_layout
    }

    /**
     * stats.number serves as the match count, with null counted as 0; it is both the plural
     * selector and the format argument, so 1 selects the singular form.
     */
    private fun formatRating(stats: PlayerStats): String {
        val matches = stats.number ?: 0
        return resourceManager.getQuantityString(
            PluralIds.matches,
            matches,
            matches
        )
    }

    private fun getPositionIconRes(position: PlayersPosition?): Int {
        return when (position) {
            PlayersPosition.GOALKEEPER -> CommonDrawables.goalkeeper_icon
            else -> CommonDrawables.field_player_icon
        }
    }

    /**
     * Goalkeepers use goalkeeperAltValue, and every other position, including null, uses
     * fieldValue; each defaults to 0.
     */
    private fun formatSecondary(stats: PlayerStats): String {
        return if (stats.position == PlayersPosition.GOALKEEPER) {
            val value = stats.goalkeeperAltValue ?: 0
            resourceManager.getQuantityString(
                PluralIds.goalkeeper_stat,
                value,
                value
            )
        } else {
            val value = stats.fieldValue ?: 0
            resourceManager.getQuantityString(
                PluralIds.field_stat,
                value,
                value
            )
        }
    }

    fun toRecommendationItems(
        teammates: List<Teammate>,
        parcelable: Parcelable?
    ): List<Any> {
        // Only the first ten teammates are kept. An empty imageUrl falls back to defaultImageUrl,
        // and playerName is the first player's name or "".
        val recommendations = teammates.take(10).map { teammate ->
            TeammateRecommendationItem(
                id = "player_recommendation_${teammate.id}_item_id",
                crestUrl = teammate.crestUrl,
                stage = teammate.stage,
                teamName = teammate.teamName,
                imageUrl = teammate.imageUrl.ifEmpty { teammate.defaultImageUrl },
                playerName = teammate.players.firstOrNull()?.name.orEmpty(),
                matchesPlayed = formatRating(teammate.stats),
                stats = formatSecondary(teammate.stats),
                playerLocationLayout = getLayoutRes(),
                playerPositionIconRes = getPositionIconRes(teammate.stats.position),
                playerId = teammate.id
            )
        }
        // Returning early keeps a container holding only the spacer out of the feed.
        if (recommendations.isEmpty()) {
            return emptyList()
        }
        // The spacer goes after the last card so the row ends with an ITEM_OFFSET_DP offset.
        val itemsWithSpace = recommendations + HorizontalSpaceUiModel(
            id = "last_Item_end_offset_item_id",
            size = ITEM_OFFSET_DP
        )
        // parcelable is passed through unchanged as scrollState, and null is allowed.
        return listOf(
            RecommendationsContainerItem(
                id = "players_recommendations_container_item_id",
                recommendations = itemsWithSpace,
                scrollState = parcelable
            )
        )
    }

    companion object {
        private const val ITEM_OFFSET_DP = 8
    }
}
