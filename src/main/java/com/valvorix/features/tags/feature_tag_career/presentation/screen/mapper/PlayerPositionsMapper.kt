/*
 * Builds the player positions block of the career screen: players are sorted by rating, a top
 * subset is chosen, each is placed on a fixed pitch point from its position and side, and the
 * results become title items, a list of player rows and a pitch field. Output is produced only for
 * persons of type PLAYER and only when at least two chosen players can be placed. The first placed
 * player in rating order is the highlighted one, both as the main row and with accent colours on
 * the pitch. Coordinates come from constants in the companion object.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.mapper

import com.valvorix.common.common_models.domain.player.FootballPersonType
import com.valvorix.common.common_models.domain.player.PlayerInfo
import com.valvorix.common.common_models.domain.player.PlayerPositionSide
import com.valvorix.common.common_models.domain.player.Position
import com.valvorix.common.common_resources.ColorResources
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.CareerScreenState
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.PitchPoint
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.PitchSize
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.PlayerPositionItem
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.PositionFieldItemUIModel
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.PositionItemUIModel
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.PositionsFieldUIModel
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.PositionsTitleUIModel

class PlayerPositionsMapper(
    private val resourceManager: ResourceManager,
) {

    /**
     * Returns an empty list for non-players or when fewer than two items survive mapping;
     * otherwise main title, highlighted row, secondary title, remaining rows and the pitch field,
     * in that order.
     */
    fun map(state: CareerScreenState): List<Any> {
        return buildList {
            if (state.data.personType != FootballPersonType.PLAYER) return@buildList
            val orderedPlayers = state.data.players.sortedByRatingDesc()
            val topPlayers = orderedPlayers.selectTopPlayers()
            val known = topPlayers.toPlayerItems()
            // Selection happens before mapping, so picking ratings [15, 4] where the 4-rated
            // player is a goalkeeper leaves one item and the whole block is skipped.
            if (known.size < 2) return@buildList
            add(createMainTitleItem())
            addAll(known.filter { it.mainPosition })
            add(createTitleItem())
            addAll(known.filterNot { it.mainPosition })
            // The pitch field gets every item, including the highlighted one already listed above.
            add(known.toPlayerBlock())
        }
    }

    private fun List<PlayerInfo>.sortedByRatingDesc(): List<PlayerInfo> {
        // The comparator puts higher ratings first; sortedWith is stable, so equal ratings keep
        // their input order.
        return sortedWith(PlayerRatingComparator())
    }

    // All players rated at least MIN_RATING_THRESHOLD if there are two or more of them, otherwise the first two.
    private fun List<PlayerInfo>.selectTopPlayers(): List<PlayerInfo> {
        // Example: sorted ratings [20, 18, 11, 5] return [20, 18, 11]; [15, 4, 3] has one rated
        // player, so the first two of [15] + [4, 3] give [15, 4]. partition preserves the sorted
        // order.
        val (tenRated, lower) = partition { player -> player.rating >= MIN_RATING_THRESHOLD }
        if (tenRated.size >= MAX_VISIBLE_PLAYERS) return tenRated
        return (tenRated + lower).take(MAX_VISIBLE_PLAYERS)
    }

    private fun List<PlayerInfo>.toPlayerItems(): List<PositionItemUIModel> {
        // Players without a name or with an unsupported position and side are dropped here; only
        // then is index 0 flagged as mainPosition, so the flag always lands on a placed player.
        return mapNotNull { player ->
            player.mapPlayerToPosition()?.let { positionData ->
                PositionItemUIModel(
                    id = "${PositionItemUIModel::class.simpleName} ${positionData.lastName}",
                    positionData = positionData,
                    background = BackgroundMainType.FLAT,
                )
            }
        }.mapIndexed { index, item -> item.copy(mainPosition = index == HIGHLIGHTED_PLAYER_INDEX) }
    }

    private fun List<PositionItemUIModel>.toPlayerBlock(): PositionsFieldUIModel {
        // Index 0 gets accent background with primary text; every other player gets neutral
        // colours, and all use the 100x100 pitch scale.
        val positions = mapIndexed { index, item ->
            PositionFieldItemUIModel(
                bgColor = if (index == HIGHLIGHTED_PLAYER_INDEX) ColorResources.accent else ColorResources.neutral,
                textColor = if (index == HIGHLIGHTED_PLAYER_INDEX) ColorResources.primary else ColorResources.onNeutral,
                scale = FULL_PITCH_SIZE,
                positionData = item.positionData,
            )
        }
        return PositionsFieldUIModel(
            positions = positions,
            background = BackgroundMainType.BOTTOM_ROUNDED,
        )
    }

    private fun PlayerInfo.mapPlayerToPosition(): PlayerPositionItem? {
        // Null or empty first or last name rejects the player; positions outside the six handled
        // ones also yield null.
        if (this.firstName.isNullOrEmpty() || this.lastName.isNullOrEmpty()) return null
        return when (position) {
            Position.DEFENDER -> mapDefender()
            Position.DEFENSIVE_MIDFIELDER -> mapDefensiveMidfielder()
            Position.MIDFIELDER -> mapMidfielder()
            Position.ATTACKING_MIDFIELDER -> mapAttackingMidfielder()
            Position.WINGER -> mapWinger()
            Position.STRIKER -> mapStriker()
            else -> null
        }
    }

    /**
     * The when has no else and returns non-null, so it covers every PlayerPositionSide value and a
     * named defender always gets a point.
     */
    private fun PlayerInfo.mapDefender(): PlayerPositionItem {
        // The fallbacks only satisfy nullability, since mapPlayerToPosition has already rejected
        // null names.
        val firstName = this.firstName ?: ""
        val lastName = this.lastName ?: ""
        return when (this.side) {
            PlayerPositionSide.CENTRE -> PlayerPositionItem(firstName, lastName, DEFENDER_CENTRE)
            PlayerPositionSide.LEFT -> PlayerPositionItem(firstName, lastName, DEFENDER_LEFT)
            PlayerPositionSide.RIGHT -> PlayerPositionItem(firstName, lastName, DEFENDER_RIGHT)
            PlayerPositionSide.LEFT_CENTRE -> PlayerPositionItem(firstName, lastName, DEFENDER_LEFT_CENTRE)
            PlayerPositionSide.CENTRE_RIGHT -> PlayerPositionItem(firstName, lastName, DEFENDER_CENTRE_RIGHT)
        }
    }

    /**
     * Only a central defensive midfielder is placed; other sides yield null and drop the player.
     */
    private fun PlayerInfo.mapDefensiveMidfielder(): PlayerPositionItem? {
        val firstName = this.firstName ?: ""
        val lastName = this.lastName ?: ""
        return when (this.side) {
            PlayerPositionSide.CENTRE -> PlayerPositionItem(firstName, lastName, DEFENSIVE_MIDFIELDER_CENTRE)
            else -> null
        }
    }

    /**
     * Centre, left and right are placed; the combined sides yield null.
     */
    private fun PlayerInfo.mapMidfielder(): PlayerPositionItem? {
        val firstName = this.firstName ?: ""
        val lastName = this.lastName ?: ""
        return when (this.side) {
            PlayerPositionSide.CENTRE -> PlayerPositionItem(firstName, lastName, MIDFIELDER_CENTRE)
            PlayerPositionSide.LEFT -> PlayerPositionItem(firstName, lastName, MIDFIELDER_LEFT)
            PlayerPositionSide.RIGHT -> PlayerPositionItem(firstName, lastName, MIDFIELDER_RIGHT)
            else -> null
        }
    }

    /**
     * Only the centre side is placed.
     */
    private fun PlayerInfo.mapAttackingMidfielder(): PlayerPositionItem? {
        val firstName = this.firstName ?: ""
        val lastName = this.lastName ?: ""
        return when (this.side) {
            PlayerPositionSide.CENTRE -> PlayerPositionItem(firstName, lastName, ATTACKING_MIDFIELDER_CENTRE)
            else -> null
        }
    }

    /**
     * Only the centre side is placed.
     */
    private fun PlayerInfo.mapStriker(): PlayerPositionItem? {
        val firstName = this.firstName ?: ""
        val lastName = this.lastName ?: ""
        return when (this.side) {
            PlayerPositionSide.CENTRE -> PlayerPositionItem(firstName, lastName, STRIKER_CENTRE)
            else -> null
        }
    }

    /**
     * Only pure left and right are placed; centre and combined sides yield null.
     */
    private fun PlayerInfo.mapWinger(): PlayerPositionItem? {
        val firstName = this.firstName ?: ""
        val lastName = this.lastName ?: ""
        return when (this.side) {
            PlayerPositionSide.LEFT -> PlayerPositionItem(firstName, lastName, WINGER_LEFT)
            PlayerPositionSide.RIGHT -> PlayerPositionItem(firstName, lastName, WINGER_RIGHT)
            else -> null
        }
    }

    /**
     * Starts the block with a top-rounded background and an 8 top margin; the rows stay FLAT and
     * the pitch field closes it with BOTTOM_ROUNDED.
     */
    private fun createMainTitleItem(): PositionsTitleUIModel {
        return PositionsTitleUIModel(
            id = "positions_main_title_item_id",
            text = resourceManager.getString(CommonStringIds.player_positions_main_title),
            background = BackgroundMainType.TOP_ROUNDED,
            color = ColorResources.primary,
            topMargin = 8,
        )
    }

    /**
     * Heads the non-highlighted rows in the secondary colour.
     */
    private fun createTitleItem(): PositionsTitleUIModel {
        return PositionsTitleUIModel(
            id = "positions_title_item_id",
            text = resourceManager.getString(CommonStringIds.player_positions_title),
            background = BackgroundMainType.FLAT,
            color = ColorResources.secondary,
        )
    }

    private class PlayerRatingComparator : Comparator<PlayerInfo> {

        override fun compare(a: PlayerInfo, b: PlayerInfo): Int {
            // Arguments are swapped (b before a) to get descending order.
            return compareValues(b.rating, a.rating)
        }
    }

    private companion object {

        /**
         * Inclusive threshold: a rating of exactly 10 counts as top-rated.
         */
        const val MIN_RATING_THRESHOLD = 10
        /**
         * Also the minimum taken when fewer than two players reach the threshold, so more than two
         * appear only if all of them are rated at least 10.
         */
        const val MAX_VISIBLE_PLAYERS = 2
        val FULL_PITCH_SIZE = PitchSize(100, 100)
        /**
         * In these points LEFT sides use the larger first coordinate (85) and RIGHT the smaller
         * (15); the second coordinate falls from defence at 85 to striker at 15.
         */
        val DEFENDER_CENTRE = PitchPoint(50f, 85f)
        val DEFENDER_LEFT = PitchPoint(85f, 85f)
        val DEFENDER_RIGHT = PitchPoint(15f, 85f)
        val DEFENDER_LEFT_CENTRE = PitchPoint(65f, 85f)
        val DEFENDER_CENTRE_RIGHT = PitchPoint(35f, 85f)
        val DEFENSIVE_MIDFIELDER_CENTRE = PitchPoint(50f, 70f)
        val MIDFIELDER_LEFT = PitchPoint(85f, 50f)
        val MIDFIELDER_CENTRE = PitchPoint(50f, 50f)
        val MIDFIELDER_RIGHT = PitchPoint(15f, 50f)
        val ATTACKING_MIDFIELDER_CENTRE = PitchPoint(50f, 32f)
        val STRIKER_CENTRE = PitchPoint(50f, 15f)
        val WINGER_LEFT = PitchPoint(75f, 22f)
        val WINGER_RIGHT = PitchPoint(25f, 22f)
        /**
         * Index into the rating-ordered, successfully mapped items, so it marks the highest-rated
         * placeable player.
         */
        const val HIGHLIGHTED_PLAYER_INDEX = 0
    }
}
